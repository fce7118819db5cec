// skeleton: generated from its callers; fill in every body marked unwritten.

public class PlayerModelCache {

	public PlayerModelCache() {
	}

	static void clearPlayerCaches() {
		throw new UnsupportedOperationException("unwritten: PlayerModelCache.clearPlayerCaches");
	}
}
