/** Told of each region the game map builds (GameMap, after the region's ground items). */
public class RegionListeners {
	GameRegion region;

	public RegionListeners() {
	}

	/** The region the map now shows, kept for the listener. */
	void setRegion(GameRegion region, byte unused) {
		// Replaces any earlier region, so only the latest is kept.
		this.region = region;
	}
}
