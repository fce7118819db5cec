/**
 * Holds two static ints, cachedIndex and cachedSlot, both zero until something assigns them.
 */
public class SelectionCache {
	static int cachedIndex;
	static int cachedSlot;

	public SelectionCache() {
	}
}
