// skeleton: generated from its callers; fill in every body marked unwritten.

public class ElementCache {

	public ElementCache() {
	}

	void setCacheSize(int p0) {
		throw new UnsupportedOperationException("unwritten: ElementCache.setCacheSize");
	}
}
