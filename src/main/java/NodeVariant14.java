/**
 * A NodeBase subclass that adds no fields or methods.
 */
public class NodeVariant14 extends NodeBase {

	public NodeVariant14() {
	}
}
