// skeleton: generated from its callers; fill in every body marked unwritten.

public class NodeSub_CacheEntry_Strong extends Node {
	long quid;

	NodeSub_CacheEntry_Strong() {
	}

	NodeSub_CacheEntry_Strong(CacheKey p0, Object p1, int p2) {
		throw new UnsupportedOperationException("unwritten: NodeSub_CacheEntry_Strong.NodeSub_CacheEntry_Strong");
	}
}
