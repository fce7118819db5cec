// skeleton: generated from its callers; fill in every body marked unwritten.

public class LruCache {

	public LruCache() {
	}

	LruCache(int p0, ModeFlag2 p1) {
		throw new UnsupportedOperationException("unwritten: LruCache.LruCache");
	}

	void clear() {
		throw new UnsupportedOperationException("unwritten: LruCache.clear");
	}

	int get(int p0) {
		throw new UnsupportedOperationException("unwritten: LruCache.get");
	}

	SoundBlock get(long p0, int p1) {
		throw new UnsupportedOperationException("unwritten: LruCache.get");
	}

	Clock getTime() {
		throw new UnsupportedOperationException("unwritten: LruCache.getTime");
	}

	void put(int p0, SoundBlock p1, int p2) {
		throw new UnsupportedOperationException("unwritten: LruCache.put");
	}

	void remove(long p0, byte p1) {
		throw new UnsupportedOperationException("unwritten: LruCache.remove");
	}

	void set(int p0, int p1, int p2, int p3, int p4, int p5) {
		throw new UnsupportedOperationException("unwritten: LruCache.set");
	}

	void setTime(java.util.Date p0) {
		throw new UnsupportedOperationException("unwritten: LruCache.setTime");
	}
}
