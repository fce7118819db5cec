public class CacheEntry2 {
	static Object cache;
	String name;
	int state;
	Object value;

	public CacheEntry2() {
	}

	/** A random int in 0..bound-1. */
	static int randomInt(java.util.Random random, int bound, int unused) {
		// Random.nextInt throws IllegalArgumentException when bound is 0 or negative.
		return random.nextInt(bound);
	}
}
