/**
 * A NodeBase subclass that adds no fields or methods.
 */
public class NodeVariant37 extends NodeBase {

	public NodeVariant37() {
	}
}
