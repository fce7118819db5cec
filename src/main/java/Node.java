// skeleton: generated from its callers; fill in every body marked unwritten.

public class Node {
	static AdvancedMemoryCache cache;
	static SoundMixerThread instance;
	Node next;
	int[] noteSettings;
	Node previous;
	long uid;

	public Node() {
	}

	void fadeTo(int p0, int p1) {
		throw new UnsupportedOperationException("unwritten: Node.fadeTo");
	}

	int getPan() {
		throw new UnsupportedOperationException("unwritten: Node.getPan");
	}

	int getPitch() {
		throw new UnsupportedOperationException("unwritten: Node.getPitch");
	}

	int getVolume() {
		throw new UnsupportedOperationException("unwritten: Node.getVolume");
	}

	static int handleOpcode690(ScriptState p0, int p1) {
		throw new UnsupportedOperationException("not in the first commit: Node.handleOpcode690");
	}

	static int handleOpcode753(ScriptState p0) {
		throw new UnsupportedOperationException("not in the first commit: Node.handleOpcode753");
	}

	static int method6446(ScriptState p0) {
		throw new UnsupportedOperationException("not in the first commit: Node.method6446");
	}

	static int method6448(ScriptState p0) {
		throw new UnsupportedOperationException("not in the first commit: Node.method6448");
	}

	static void resetInventory(int p0, boolean p1) {
		throw new UnsupportedOperationException("unwritten: Node.resetInventory");
	}

	void setLoops(int p0) {
		throw new UnsupportedOperationException("unwritten: Node.setLoops");
	}

	static void setMode(HashSizes p0) {
		throw new UnsupportedOperationException("unwritten: Node.setMode");
	}

	void unlink() {
		if (previous != null) {
			previous.next = next;
			next.previous = previous;
			next = null;
			previous = null;
		}
	}
}
