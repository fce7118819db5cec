// skeleton: generated from its callers; fill in every body marked unwritten.

public class LoaderNode {
	NodeLoader2 loader;

	public LoaderNode() {
	}

	void decode(Packet p0) {
		throw new UnsupportedOperationException("unwritten: LoaderNode.decode");
	}

	void markShared(int p0) {
		throw new UnsupportedOperationException("unwritten: LoaderNode.markShared");
	}

	int size() {
		throw new UnsupportedOperationException("unwritten: LoaderNode.size");
	}

	String decodeMessage(Packet p0, int p1) {
		throw new UnsupportedOperationException("unwritten: LoaderNode.decodeMessage");
	}
}
