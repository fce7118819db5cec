// skeleton: generated from its callers; fill in every body marked unwritten.

public class EffectCache {

	public EffectCache() {
	}

	void reset(int p0) {
		throw new UnsupportedOperationException("unwritten: EffectCache.reset");
	}
}
