/**
 * A NodeBase subclass that adds no fields or methods.
 */
public class NodeVariant18 extends NodeBase {

	public NodeVariant18() {
	}
}
