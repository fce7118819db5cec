// skeleton: generated from its callers; fill in every body marked unwritten.

public class NodeSub_CacheEntry_Soft extends Node {

	NodeSub_CacheEntry_Soft() {
	}

	NodeSub_CacheEntry_Soft(Keyable p0, Object p1, int p2) {
		throw new UnsupportedOperationException("unwritten: NodeSub_CacheEntry_Soft.NodeSub_CacheEntry_Soft");
	}
}
