/**
 * A NodeBase subclass that adds no fields or methods.
 */
public class NodeVariant7 extends NodeBase {

	public NodeVariant7() {
	}
}
