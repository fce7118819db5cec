// skeleton: generated from its callers; fill in every body marked unwritten.

public class SelectionCache {
	static int cachedIndex;
	static int cachedSlot;

	public SelectionCache() {
	}
}
