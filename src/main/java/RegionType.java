/**
 * How a game map's region was built: around a centre chunk from the maps archive (CLIENT_REGION,
 * REBUILD_NORMAL), from chunks the server copies from anywhere (SERVER_REGION and its variants,
 * REBUILD_REGION), for a cutscene, or as the map shown before the game (PREVIEW_REGION; zone
 * updates don't apply to it). PREVIEW asks the map decoder to take the preview map as the game's.
 */
public class RegionType {
	static RegionType CLIENT_REGION = new RegionType(false);
	static RegionType CUTSCENE_REGION = new RegionType(false);
	/**
	 * PREVIEW and PREVIEW_REGION carry the same flag, so they can be told apart only by identity.
	 */
	static RegionType PREVIEW = new RegionType(false);
	static RegionType PREVIEW_REGION = new RegionType(false);
	/**
	 * Only these four answer true to isServerRegion; the client, cutscene and preview types answer
	 * false.
	 */
	static RegionType SERVER_REGION = new RegionType(true);
	static RegionType SERVER_REGION_2 = new RegionType(true);
	static RegionType SERVER_REGION_3 = new RegionType(true);
	static RegionType SERVER_REGION_4 = new RegionType(true);

	/** True for the regions the server builds from copied chunks. */
	final boolean serverRegion;

	RegionType(boolean serverRegion) {
		this.serverRegion = serverRegion;
	}

	static void applyOp(Component component, Widget widget, ScriptState state, int unused) {
		throw new UnsupportedOperationException("not in the first commit: RegionType.applyOp");
	}

	boolean isServerRegion() {
		return serverRegion;
	}
}
