// skeleton: generated from its callers; fill in every body marked unwritten.

public class CachedNode {
	boolean flag;
	AnimableNode handle;
	int id;

	public CachedNode() {
	}

	void flush() {
		throw new UnsupportedOperationException("unwritten: CachedNode.flush");
	}

	void unlink() {
		throw new UnsupportedOperationException("unwritten: CachedNode.unlink");
	}
}
