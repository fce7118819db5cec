// skeleton: generated from its callers; fill in every body marked unwritten.

public class ClientVariableCache {

	public ClientVariableCache() {
	}

	static void clearCachedEntry(int p0) {
		throw new UnsupportedOperationException("unwritten: ClientVariableCache.clearCachedEntry");
	}
}
