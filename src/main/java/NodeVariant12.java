/**
 * A NodeBase subclass that adds no fields or methods.
 */
public class NodeVariant12 extends NodeBase {

	public NodeVariant12() {
	}
}
