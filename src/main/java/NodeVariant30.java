/**
 * A NodeBase subclass that adds no fields or methods.
 */
public class NodeVariant30 extends NodeBase {

	public NodeVariant30() {
	}
}
