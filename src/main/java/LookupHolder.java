// skeleton: generated from its callers; fill in every body marked unwritten.

public class LookupHolder {
	static VarnValueStore lookups;

	public LookupHolder() {
	}
}
