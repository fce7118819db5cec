/**
 * A NodeBase subclass that adds no fields or methods.
 */
public class NodeVariant22 extends NodeBase {

	public NodeVariant22() {
	}
}
