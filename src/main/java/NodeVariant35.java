/**
 * A NodeBase subclass that adds no fields or methods.
 */
public class NodeVariant35 extends NodeBase {

	public NodeVariant35() {
	}
}
