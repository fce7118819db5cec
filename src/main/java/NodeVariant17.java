/**
 * A NodeBase subclass that adds no fields or methods.
 */
public class NodeVariant17 extends NodeBase {

	public NodeVariant17() {
	}
}
