// skeleton: generated from its callers; fill in every body marked unwritten.

public class RegionDataStore {
	static Object[] regionBuffers;

	public RegionDataStore() {
	}
}
