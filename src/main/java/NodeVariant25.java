/**
 * A NodeBase subclass that adds no fields or methods.
 */
public class NodeVariant25 extends NodeBase {

	public NodeVariant25() {
	}
}
