/**
 * A NodeBase subclass that adds no fields or methods.
 */
public class NodeVariant21 extends NodeBase {

	public NodeVariant21() {
	}
}
