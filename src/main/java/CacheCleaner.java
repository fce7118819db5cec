// skeleton: generated from its callers; fill in every body marked unwritten.

public class CacheCleaner {

	public CacheCleaner() {
	}

	static void clearAll() {
		throw new UnsupportedOperationException("unwritten: CacheCleaner.clearAll");
	}
}
