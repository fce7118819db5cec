/**
 * A chain node type sharing two static lists, activeQueue and pendingQueue.
 */
public class QueuedNode extends ChainNode {
	static ChainedList activeQueue;
	static ChainedList pendingQueue;

	public QueuedNode() {
	}
}
