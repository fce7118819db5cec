/**
 * A NodeBase subclass that adds no fields or methods.
 */
public class NodeVariant34 extends NodeBase {

	public NodeVariant34() {
	}
}
