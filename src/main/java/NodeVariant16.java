/**
 * A NodeBase subclass that adds no fields or methods.
 */
public class NodeVariant16 extends NodeBase {

	public NodeVariant16() {
	}
}
