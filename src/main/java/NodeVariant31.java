/**
 * A NodeBase subclass that adds no fields or methods.
 */
public class NodeVariant31 extends NodeBase {

	public NodeVariant31() {
	}
}
