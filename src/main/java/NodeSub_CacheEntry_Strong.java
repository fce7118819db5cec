public class NodeSub_CacheEntry_Strong extends NodeSub_CacheEntry {
	Object payload;

	NodeSub_CacheEntry_Strong(CacheKey key, Object payload, int size) {
		this.key = key;
		this.payload = payload;
		this.priority = size;
	}

	@Override
	Object getPayload() {
		return payload;
	}

	@Override
	boolean isReady() {
		return false;
	}
}
