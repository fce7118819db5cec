/**
 * Keeps one static AdvancedMemoryCache for the whole class; it stays null until assigned.
 */
public class SpriteToolkitCache {
	static AdvancedMemoryCache cache;

	public SpriteToolkitCache() {
	}
}
