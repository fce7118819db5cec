/**
 * A NodeBase subclass that adds no fields or methods.
 */
public class NodeVariant26 extends NodeBase {

	public NodeVariant26() {
	}
}
