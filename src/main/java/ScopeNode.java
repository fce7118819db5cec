/**
 * A FloorNode subclass that adds no fields or behaviour.
 */
public class ScopeNode extends FloorNode {

	public ScopeNode() {
	}
}
