/**
 * A NodeBase subclass that adds no fields or methods.
 */
public class NodeVariant33 extends NodeBase {

	public NodeVariant33() {
	}
}
