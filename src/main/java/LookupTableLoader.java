// skeleton: generated from its callers; fill in every body marked unwritten.

public class LookupTableLoader {
	static int entryCount;

	public LookupTableLoader() {
	}
}
