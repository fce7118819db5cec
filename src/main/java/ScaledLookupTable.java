/**
 * Holds one static int, cachedScale, which is zero until assigned.
 */
public class ScaledLookupTable {
	static int cachedScale;

	public ScaledLookupTable() {
	}
}
