/**
 * A stateless class whose one instance method is flush, which takes an int.
 */
public class CacheManager {

	public CacheManager() {
	}

	void flush(int unused) {
		throw new UnsupportedOperationException("not in the first commit: CacheManager.flush");
	}
}
