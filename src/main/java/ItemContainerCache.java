// skeleton: generated from its callers; fill in every body marked unwritten.

public class ItemContainerCache {

	public ItemContainerCache() {
	}

	void clear() {
		throw new UnsupportedOperationException("unwritten: ItemContainerCache.clear");
	}
}
