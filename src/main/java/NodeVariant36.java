/**
 * A NodeBase subclass that adds no fields or methods.
 */
public class NodeVariant36 extends NodeBase {

	public NodeVariant36() {
	}
}
