public class LruCache {
	/** The entries by key, least recently used first; at most capacity of them. */
	java.util.LinkedHashMap<Long, Object> entries;

	public LruCache() {
	}

	/**
	 * A cache of at most capacity entries that drops the least recently used one to take another.
	 * The mode is ModeFlag2.ENABLED.
	 */
	LruCache(int capacity, ModeFlag2 mode) {
		// The true flag orders entries by access, so get moves a key to the end too. This is what
		// makes the eldest entry the least recently used, not the first put.
		entries = new java.util.LinkedHashMap<Long, Object>(16, 0.75f, true) {
			@Override
			protected boolean removeEldestEntry(java.util.Map.Entry<Long, Object> eldest) {
				// This is asked after each put, so the size never stays above capacity; a capacity
				// of 0 keeps nothing.
				return size() > capacity;
			}
		};
	}

	synchronized void clear() {
		entries.clear();
	}

	synchronized SoundBlock get(long key, int opaque) {
		return (SoundBlock) entries.get(key);
	}

	synchronized void put(long key, SoundBlock block, int opaque) {
		entries.put(key, block);
	}

	synchronized void remove(long key, byte opaque) {
		entries.remove(key);
	}
}
