/**
 * A NodeBase subclass that adds no fields or methods.
 */
public class NodeVariant8 extends NodeBase {

	public NodeVariant8() {
	}
}
