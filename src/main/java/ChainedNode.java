// skeleton: generated from its callers; fill in every body marked unwritten.

public class ChainedNode {
	ChainedNode next;
	ChainedNode previous;

	public ChainedNode() {
	}

	void unlink(int p0) {
		if (previous != null) {
			previous.next = next;
			next.previous = previous;
			next = null;
			previous = null;
		}
	}
}
