/**
 * A doubly linked list node: next and previous link it to its neighbours, and uid is a long
 * carried with it; MusicVoice and other classes extend it to sit in such lists.
 */
public class Node {
	Node next;
	Node previous;
	long uid;

	public Node() {
	}

	static int handleOpcode690(ScriptState state, int value) {
		throw new UnsupportedOperationException("not in the first commit: Node.handleOpcode690");
	}

	static int handleOpcode753(ScriptState state) {
		throw new UnsupportedOperationException("not in the first commit: Node.handleOpcode753");
	}

	static int method6446(ScriptState state) {
		throw new UnsupportedOperationException("not in the first commit: Node.method6446");
	}

	static int method6448(ScriptState state) {
		throw new UnsupportedOperationException("not in the first commit: Node.method6448");
	}

	/**
	 * Splices the node out by joining its neighbours, then clears both links; a node whose
	 * previous is null counts as unlinked, so a second call does nothing.
	 */
	void unlink() {
		if (previous != null) {
			previous.next = next;
			next.previous = previous;
			next = null;
			previous = null;
		}
	}
}
