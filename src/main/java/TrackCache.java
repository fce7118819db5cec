// skeleton: generated from its callers; fill in every body marked unwritten.

public class TrackCache {
	static Object cachedTrack;

	public TrackCache() {
	}

	static void applyComponentOp(Component p0, Widget p1, ScriptState p2, int p3) {
		throw new UnsupportedOperationException("unwritten: TrackCache.applyComponentOp");
	}

	static Track get(int p0, int p1) {
		throw new UnsupportedOperationException("unwritten: TrackCache.get");
	}

	static CacheEntry getEntry(int p0, int p1) {
		throw new UnsupportedOperationException("unwritten: TrackCache.getEntry");
	}

	static void handleNamedOp(int p0, String p1, int p2) {
		throw new UnsupportedOperationException("unwritten: TrackCache.handleNamedOp");
	}

	static TrackEntry lookup(int p0, int p1) {
		throw new UnsupportedOperationException("unwritten: TrackCache.lookup");
	}

	static CacheEntry lookupEntry(int p0, int p1) {
		throw new UnsupportedOperationException("unwritten: TrackCache.lookupEntry");
	}
}
