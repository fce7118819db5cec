// skeleton: generated from its callers; fill in every body marked unwritten.

public class CastedEntityCache {

	public CastedEntityCache() {
	}

	static void recycle(CastedEntity p0) {
		throw new UnsupportedOperationException("unwritten: CastedEntityCache.recycle");
	}
}
