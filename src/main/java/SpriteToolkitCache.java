// skeleton: generated from its callers; fill in every body marked unwritten.

public class SpriteToolkitCache {
	static AdvancedMemoryCache cache;

	public SpriteToolkitCache() {
	}
}
