// skeleton: generated from its callers; fill in every body marked unwritten.

public class SpriteCacheNode {
	static AdvancedMemoryCache spriteCache;

	public SpriteCacheNode() {
	}
}
