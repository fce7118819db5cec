/**
 * A NodeBase subclass that adds no fields or methods.
 */
public class NodeVariant5 extends NodeBase {

	public NodeVariant5() {
	}
}
