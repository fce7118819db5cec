// skeleton: generated from its callers; fill in every body marked unwritten.

public class AsyncStore {
	int numRequests;

	public AsyncStore() {
	}

	void load(int p0, byte[] p1, CacheStore p2) {
		throw new UnsupportedOperationException("unwritten: AsyncStore.load");
	}

	FileRequest loadGroup(int p0, CacheStore p1) {
		throw new UnsupportedOperationException("unwritten: AsyncStore.loadGroup");
	}

	FileRequest loadUrgent(int p0, CacheStore p1, byte p2) {
		throw new UnsupportedOperationException("unwritten: AsyncStore.loadUrgent");
	}
}
