// skeleton: generated from its callers; fill in every body marked unwritten.

public class ChainNode extends ExpiringBoundingShape {
	ChainNode next;
	ChainNode previous;

	public ChainNode() {
	}

	void unlink(int p0) {
		throw new UnsupportedOperationException("unwritten: ChainNode.unlink");
	}
}
