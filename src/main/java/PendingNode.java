// skeleton: generated from its callers; fill in every body marked unwritten.

public class PendingNode extends Node {
	int countA;
	int countC;
	int indexA;
	int indexB;
	int indexC;
	int offsetA;
	int offsetB;
	static NodeDeque pendingNodes;
	boolean processed;
	boolean updated;

	public PendingNode() {
	}
}
