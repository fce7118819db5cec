// skeleton: generated from its callers; fill in every body marked unwritten.

public class CacheManager {

	public CacheManager() {
	}

	void flush(int p0) {
		throw new UnsupportedOperationException("unwritten: CacheManager.flush");
	}
}
