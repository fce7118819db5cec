/**
 * A NodeBase subclass that adds no fields or methods.
 */
public class NodeVariant11 extends NodeBase {

	public NodeVariant11() {
	}
}
