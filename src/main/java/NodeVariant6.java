/**
 * A NodeBase subclass that adds no fields or methods.
 */
public class NodeVariant6 extends NodeBase {

	public NodeVariant6() {
	}
}
