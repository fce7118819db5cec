// skeleton: generated from its callers; fill in every body marked unwritten.

public class ScaledLookupTable {
	static int cachedScale;

	public ScaledLookupTable() {
	}
}
