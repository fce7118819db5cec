public class SceneVisibility {
	/** Whether the occluders hide anything (debug command 24 turns them off and on). */
	boolean enabled = true;
	int[] hBounds;
	int[] labels;
	boolean prepared;
	int[] wBounds;
	int[] xBounds;
	int[] yBounds;
	GameRegion region;
	/** The lowest level the occluders hide (buildScene's zbufMinPlane). */
	int minPlane;
	/** Per level, x and y of the region: whether an occluder covers the tile. */
	boolean[][][] hiddenTiles;

	SceneVisibility() {
	}

	/**
	 * The occlusion state of region's scene, unprepared until its buildScene says otherwise.
	 */
	SceneVisibility(GameRegion region) {
		this.region = region;
	}

	/**
	 * Whether a boundary on the tile (x, y) of level is hidden by the occluders, as isHidden.
	 */
	boolean checkEntity(Boundary boundary, int level, int x, int y) {
		return isHidden(level, x, y);
	}

	/**
	 * Whether the tiles minX..maxX, minY..maxY of level (an entity's; bounds, its circle on the
	 * screen, is not needed for tiles) are all hidden by the occluders; unprepared, nothing is
	 * hidden.
	 */
	boolean isAreaHidden(int level, int minX, int maxX, int minY, int maxY, CircularZone bounds) {
		// Unprepared, an area is never hidden, even an empty one.
		if (!prepared) {
			return false;
		}
		// An empty range (min above max) counts as hidden once prepared.
		for (int x = minX; x <= maxX; x++) {
			for (int y = minY; y <= maxY; y++) {
				if (!isHidden(level, x, y)) {
					return false;
				}
			}
		}
		return true;
	}

	/**
	 * Whether the tile (x, y) of level is hidden by the occluders (hiddenTiles, built by
	 * OcclusionBuilder.build); unprepared, disabled or below minPlane, nothing is hidden.
	 */
	boolean isHidden(int level, int x, int y) {
		// prepare leaves hiddenTiles null, so nothing is hidden until it is built.
		if (!prepared || !enabled || hiddenTiles == null || level < minPlane) {
			return false;
		}
		// No bounds check: x and y must lie in the region and level in hiddenTiles.
		return hiddenTiles[level][x][y];
	}

	/**
	 * Whether an entity at the tile (x, y) of level, height above the ground, is hidden by the
	 * occluders: they cover whole tiles at any height, so as isHidden.
	 */
	boolean isHiddenAt(int level, int x, int y, int height) {
		return isHidden(level, x, y);
	}

	/**
	 * Takes the occluders buildScene has set (occluder i covers the tiles xBounds[i] ..
	 * xBounds[i] + wBounds[i] - 1 by yBounds[i] .. yBounds[i] + hBounds[i] - 1 of the level
	 * labels[i]) for the levels from minPlane up; they are in tiles, so the toolkit is not needed.
	 */
	void prepare(Toolkit toolkit, int minPlane) {
		this.minPlane = minPlane;
		// Any earlier tiles are dropped; prepared is left as it was.
		hiddenTiles = null;
	}
}
