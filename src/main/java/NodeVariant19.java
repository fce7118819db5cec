/**
 * A NodeBase subclass that adds no fields or methods.
 */
public class NodeVariant19 extends NodeBase {

	public NodeVariant19() {
	}
}
