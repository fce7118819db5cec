/** A cache of decoded elements whose capacity the world map's loading sets. */
public class ElementCache {
	/**
	 * Holds 64 entries until setCacheSize gives another capacity.
	 */
	AdvancedMemoryCache cache = new AdvancedMemoryCache(64);

	public ElementCache() {
	}

	/** Empties the cache and gives it room for size entries (VarpBitTypeList.resizeCache). */
	void setCacheSize(int size) {
		// The old cache's lock is held while it is emptied; the replacement is assigned inside
		// that block.
		synchronized (cache) {
			cache.clear();
			cache = new AdvancedMemoryCache(size);
		}
	}
}
