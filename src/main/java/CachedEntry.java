// skeleton: generated from its callers; fill in every body marked unwritten.

public class CachedEntry {
	static AdvancedMemoryCache cache;
	static NodeQueue primaryQueue;
	static NodeQueue secondaryQueue;

	public CachedEntry() {
	}
}
