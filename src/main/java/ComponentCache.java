// skeleton: generated from its callers; fill in every body marked unwritten.

public class ComponentCache {

	public ComponentCache() {
	}

	void clear() {
		throw new UnsupportedOperationException("unwritten: ComponentCache.clear");
	}
}
