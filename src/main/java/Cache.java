// skeleton: generated from its callers; fill in every body marked unwritten.

public class Cache {

	public Cache() {
	}

	void clear() {
		throw new UnsupportedOperationException("unwritten: Cache.clear");
	}

	void flush() {
		throw new UnsupportedOperationException("unwritten: Cache.flush");
	}

	SpriteToolkit get(int p0) {
		throw new UnsupportedOperationException("unwritten: Cache.get");
	}

	void put(Node p0, int p1) {
		throw new UnsupportedOperationException("unwritten: Cache.put");
	}
}
