/**
 * A NodeBase subclass that adds no fields or methods.
 */
public class NodeVariant28 extends NodeBase {

	public NodeVariant28() {
	}
}
