/**
 * A NodeBase subclass that adds no fields or methods.
 */
public class NodeVariant8Sub1 extends NodeBase {

	public NodeVariant8Sub1() {
	}
}
