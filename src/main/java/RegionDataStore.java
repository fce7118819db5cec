/**
 * Holds one static array of region buffers, null until it is assigned.
 */
public class RegionDataStore {
	static Object[] regionBuffers;

	public RegionDataStore() {
	}
}
