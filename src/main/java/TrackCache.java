public class TrackCache {
	/** The next song while it loads (ClientSyncUtil.loadPendingSong). */
	static MidiSequence cachedTrack;

	public TrackCache() {
	}

	static void applyComponentOp(Component component, Widget widget, ScriptState state, int unused) {
		throw new UnsupportedOperationException("not in the first commit: TrackCache.applyComponentOp");
	}

	/**
	 * The track with that id, or null when there is none. No code of the client makes a Track (the
	 * cache holds no list of them), so every id is missing and its name reads as "".
	 */
	static Track get(int id, int unused) {
		return null;
	}

	/** Line position of the chat history, 0 the newest; null past its end. */
	static CacheEntry getEntry(int position, int unused) {
		// A negative or too large position gives null instead of an index exception.
		if (position < 0 || position >= HeaderReader.cacheEntries.length) {
			return null;
		}
		return HeaderReader.cacheEntries[position];
	}

	static void handleNamedOp(int id, String name, int unused) {
		throw new UnsupportedOperationException("not in the first commit: TrackCache.handleNamedOp");
	}

	/**
	 * The track entry under that key, or null when there is none. No code of the client makes a
	 * TrackEntry, so every key is missing and its value reads as -1.
	 */
	static TrackEntry lookup(int key, int unused) {
		return null;
	}

	/** The chat history line with that unique id, or null when it has left the history. */
	static CacheEntry lookupEntry(int uid, int unused) {
		// A linear scan over the history; empty slots are skipped and the first entry with that
		// index wins.
		for (CacheEntry entry : HeaderReader.cacheEntries) {
			if (entry != null && entry.index == uid) {
				return entry;
			}
		}
		return null;
	}
}
