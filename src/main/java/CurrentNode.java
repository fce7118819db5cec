/**
 * A plain holder of a single int node id, zero until set.
 */
public class CurrentNode {
	int nodeId;

	public CurrentNode() {
	}
}
