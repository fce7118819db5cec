/**
 * A NodeBase subclass that adds no fields or methods.
 */
public class NodeVariant3 extends NodeBase {

	public NodeVariant3() {
	}
}
