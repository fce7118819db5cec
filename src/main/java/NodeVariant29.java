/**
 * A NodeBase subclass that adds no fields or methods.
 */
public class NodeVariant29 extends NodeBase {

	public NodeVariant29() {
	}
}
