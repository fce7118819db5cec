// skeleton: generated from its callers; fill in every body marked unwritten.

public class NodeCache {

	public NodeCache() {
	}

	static void removeCachedNode(int p0) {
		throw new UnsupportedOperationException("unwritten: NodeCache.removeCachedNode");
	}
}
