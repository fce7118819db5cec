/**
 * A NodeBase subclass that adds no fields or methods.
 */
public class NodeVariant15 extends NodeBase {

	public NodeVariant15() {
	}
}
