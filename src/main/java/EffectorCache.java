// skeleton: generated from its callers; fill in every body marked unwritten.

public class EffectorCache {

	public EffectorCache() {
	}

	void clear() {
		throw new UnsupportedOperationException("unwritten: EffectorCache.clear");
	}
}
