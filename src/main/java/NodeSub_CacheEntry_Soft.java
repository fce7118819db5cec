import java.lang.ref.SoftReference;

public class NodeSub_CacheEntry_Soft extends NodeSub_CacheEntry {
	SoftReference softReference;

	NodeSub_CacheEntry_Soft(Keyable key, Object payload, int size) {
		this.key = key;
		this.softReference = new SoftReference(payload);
		this.priority = size;
	}

	@Override
	Object getPayload() {
		return softReference.get();
	}

	@Override
	boolean isReady() {
		return true;
	}
}
