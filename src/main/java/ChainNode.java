// skeleton: generated from its callers; fill in every body marked unwritten.

public class ChainNode {
	ChainNode next;
	ChainNode previous;

	public ChainNode() {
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
