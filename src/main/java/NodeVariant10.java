/**
 * A NodeBase subclass that adds no fields or methods.
 */
public class NodeVariant10 extends NodeBase {

	public NodeVariant10() {
	}
}
