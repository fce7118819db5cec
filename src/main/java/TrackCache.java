public class TrackCache {
	/** The next song while it loads (ClientSyncUtil.loadPendingSong). */
	static MidiSequence cachedTrack;

	public TrackCache() {
	}

	static void applyComponentOp(Component p0, Widget p1, ScriptState p2, int p3) {
		throw new UnsupportedOperationException("not in the first commit: TrackCache.applyComponentOp");
	}

	static Track get(int p0, int p1) {
		throw new UnsupportedOperationException("not in the first commit: TrackCache.get");
	}

	/** Line position of the chat history, 0 the newest; null past its end. */
	static CacheEntry getEntry(int position, int unused) {
		if (position < 0 || position >= HeaderReader.cacheEntries.length) {
			return null;
		}
		return HeaderReader.cacheEntries[position];
	}

	static void handleNamedOp(int p0, String p1, int p2) {
		throw new UnsupportedOperationException("not in the first commit: TrackCache.handleNamedOp");
	}

	static TrackEntry lookup(int p0, int p1) {
		throw new UnsupportedOperationException("not in the first commit: TrackCache.lookup");
	}

	/** The chat history line with that unique id, or null when it has left the history. */
	static CacheEntry lookupEntry(int uid, int unused) {
		for (CacheEntry entry : HeaderReader.cacheEntries) {
			if (entry != null && entry.index == uid) {
				return entry;
			}
		}
		return null;
	}
}
