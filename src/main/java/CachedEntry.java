/** Caches that the game state reset clears (MiscScriptOps.clearCaches); nothing else fills them. */
public class CachedEntry {
	static AdvancedMemoryCache cache = new AdvancedMemoryCache(64);
	static NodeQueue primaryQueue = new NodeQueue();
	static NodeQueue secondaryQueue = new NodeQueue();

	public CachedEntry() {
	}
}
