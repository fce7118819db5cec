// skeleton: generated from its callers; fill in every body marked unwritten.

public class NodeSub_QueueEntry {
	int slot;
	int type;

	public NodeSub_QueueEntry() {
	}

	void clearState(byte p0) {
		throw new UnsupportedOperationException("unwritten: NodeSub_QueueEntry.clearState");
	}
}
