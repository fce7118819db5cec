/**
 * A NodeBase subclass that adds no fields or methods.
 */
public class NodeVariant24 extends NodeBase {

	public NodeVariant24() {
	}
}
