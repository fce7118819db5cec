/**
 * A NodeBase subclass that adds no fields or methods.
 */
public class NodeVariant9 extends NodeBase {

	public NodeVariant9() {
	}
}
