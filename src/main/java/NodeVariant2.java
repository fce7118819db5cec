/**
 * A NodeBase subclass that adds no fields or methods.
 */
public class NodeVariant2 extends NodeBase {

	public NodeVariant2() {
	}
}
