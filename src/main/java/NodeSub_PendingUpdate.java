// skeleton: generated from its callers; fill in every body marked unwritten.

public class NodeSub_PendingUpdate {
	int type;

	public NodeSub_PendingUpdate() {
	}

	void prepare() {
		throw new UnsupportedOperationException("unwritten: NodeSub_PendingUpdate.prepare");
	}

	void prepareTyped(byte p0) {
		throw new UnsupportedOperationException("unwritten: NodeSub_PendingUpdate.prepareTyped");
	}
}
