/**
 * A NodeBase subclass that adds no fields or methods.
 */
public class NodeVariant39 extends NodeBase {

	public NodeVariant39() {
	}
}
