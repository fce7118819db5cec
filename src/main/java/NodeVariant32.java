/**
 * A NodeBase subclass that adds no fields or methods.
 */
public class NodeVariant32 extends NodeBase {

	public NodeVariant32() {
	}
}
