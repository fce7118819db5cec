// skeleton: generated from its callers; fill in every body marked unwritten.

public class QueuedNode extends ChainNode {
	static ChainedList activeQueue;
	static ChainedList pendingQueue;

	public QueuedNode() {
	}
}
