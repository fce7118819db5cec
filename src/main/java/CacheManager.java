// skeleton: generated from its callers; fill in every body marked unwritten.

public class CacheManager {

	public CacheManager() {
	}

	static void clearStaticCaches() {
		throw new UnsupportedOperationException("unwritten: CacheManager.clearStaticCaches");
	}

	void flush(int p0) {
		throw new UnsupportedOperationException("unwritten: CacheManager.flush");
	}
}
