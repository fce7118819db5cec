/**
 * A NodeBase subclass that adds no fields or methods.
 */
public class NodeVariant4 extends NodeBase {

	public NodeVariant4() {
	}
}
