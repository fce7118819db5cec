// skeleton: generated from its callers; fill in every body marked unwritten.

public class ChainedNode extends QueuedNode {
	ChainedNode next;
	ChainedNode previous;

	public ChainedNode() {
	}

	void unlink(int p0) {
		throw new UnsupportedOperationException("unwritten: ChainedNode.unlink");
	}
}
