public class TerrainHeights {

	public TerrainHeights() {
	}

	/**
	 * The ground's height under a world point (512 units a tile) of a plane in the scene: on a
	 * bridge tile the plane above's floor (the bridge's deck), as the map decoder lays bridges. 0
	 * without a scene or outside it.
	 */
	static int getTerrainHeight(int x, int z, int plane, int unused) {
		GameRegion scene = GameClient.gameMap.getScene();
		if (scene == null) {
			return 0;
		}
		// x >> 9 turns world units into tiles: x = 1536 gives tile 3. Plane 3 is never raised, so
		// the plane stays at 3 or below.
		if (plane < 3 && GameClient.gameMap.getGroundBytes().isBridge(x >> 9, z >> 9, (byte) 0)) {
			plane++;
		}
		return scene.floors[plane].getInterpolatedHeight(x, z, 0);
	}
}
