// skeleton: generated from its callers; fill in every body marked unwritten.

public class LookupTableHolder {
	static LookupTable lookupTable;

	public LookupTableHolder() {
	}
}
