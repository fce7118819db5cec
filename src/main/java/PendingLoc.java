// skeleton: generated from its callers; fill in every body marked unwritten.

public class PendingLoc extends Node {
	boolean dirty;
	int indexC;
	static int nextUid;
	int offsetB;
	static NodeDeque pendingDeque1 = new NodeDeque();
	static NodeDeque pendingDeque2 = new NodeDeque();
	boolean removed;

	public PendingLoc() {
	}
}
