/**
 * A doubly linked node. Unlink splices its neighbours together and clears both links, doing
 * nothing when previous is null.
 */
public class ChainNode {
	ChainNode next;
	ChainNode previous;

	public ChainNode() {
	}

	void unlink(int value) {
		if (previous != null) {
			previous.next = next;
			next.previous = previous;
			next = null;
			previous = null;
		}
	}
}
