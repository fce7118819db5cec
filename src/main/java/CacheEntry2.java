// skeleton: generated from its callers; fill in every body marked unwritten.

public class CacheEntry2 {
	static Object cache;
	String name;
	int state;
	Object value;

	public CacheEntry2() {
	}

	static int randomInt(java.util.Random p0, int p1, int p2) {
		throw new UnsupportedOperationException("unwritten: CacheEntry2.randomInt");
	}
}
