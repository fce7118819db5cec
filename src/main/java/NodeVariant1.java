/**
 * A NodeBase subclass that adds no fields or methods.
 */
public class NodeVariant1 extends NodeBase {

	public NodeVariant1() {
	}
}
