/**
 * A NodeBase subclass that adds no fields or methods.
 */
public class NodeVariant38 extends NodeBase {

	public NodeVariant38() {
	}
}
