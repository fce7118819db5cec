/**
 * An empty class holding no fields, with only a no-argument constructor.
 */
public class NodeState {

	public NodeState() {
	}
}
