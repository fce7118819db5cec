// skeleton: generated from its callers; fill in every body marked unwritten.

public class StaticModelCache {

	public StaticModelCache() {
	}

	static void clearModels() {
		throw new UnsupportedOperationException("unwritten: StaticModelCache.clearModels");
	}
}
