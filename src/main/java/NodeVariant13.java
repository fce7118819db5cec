/**
 * A NodeBase subclass that adds no fields or methods.
 */
public class NodeVariant13 extends NodeBase {

	public NodeVariant13() {
	}
}
