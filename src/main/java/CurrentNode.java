// skeleton: generated from its callers; fill in every body marked unwritten.

public class CurrentNode {
	int nodeId;

	public CurrentNode() {
	}
}
