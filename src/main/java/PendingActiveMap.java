public class PendingActiveMap {
	int regionId;

	public PendingActiveMap() {
	}

	/** Whether the song's group (regionId in the music archive, BillboardType.js5Archive6) is there; asking fetches it. */
	boolean isLoaded() {
		// Poll again until true; each call also asks for the group.
		return BillboardType.js5Archive6.requestGroup(regionId);
	}
}
