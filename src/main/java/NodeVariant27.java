/**
 * A NodeBase subclass that adds no fields or methods.
 */
public class NodeVariant27 extends NodeBase {

	public NodeVariant27() {
	}
}
