/**
 * A NodeBase subclass that adds no fields or methods.
 */
public class NodeVariant23 extends NodeBase {

	public NodeVariant23() {
	}
}
