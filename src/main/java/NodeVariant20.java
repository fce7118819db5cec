/**
 * A NodeBase subclass that adds no fields or methods.
 */
public class NodeVariant20 extends NodeBase {

	public NodeVariant20() {
	}
}
