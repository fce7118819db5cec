public class SceneVisibility {
	boolean enabled;
	int[] hBounds;
	int[] labels;
	boolean prepared;
	int[] wBounds;
	int[] xBounds;
	int[] yBounds;
	GameRegion region;

	SceneVisibility() {
	}

	/**
	 * The occlusion state of region's scene, unprepared until its buildScene says otherwise.
	 */
	SceneVisibility(GameRegion region) {
		this.region = region;
	}

	/**
	 * Whether a boundary on the tile (x, y) of level is hidden by the occluders; unprepared,
	 * nothing is hidden. The test against prepared
	 * occluders is not in the first commit.
	 */
	boolean checkEntity(Boundary boundary, int level, int x, int y) {
		if (prepared) {
			throw new UnsupportedOperationException("not in the first commit: SceneVisibility.checkEntity");
		}
		return false;
	}

	/**
	 * Whether the tiles minX..maxX, minY..maxY of level (with the entity's bounds) are hidden by
	 * the occluders; unprepared, nothing is hidden. The test against prepared occluders is not
	 * in the first commit.
	 */
	boolean isAreaVisible(int level, int minX, int maxX, int minY, int maxY, CircularZone bounds) {
		if (prepared) {
			throw new UnsupportedOperationException("not in the first commit: SceneVisibility.isAreaVisible");
		}
		return false;
	}

	/**
	 * Whether the tile (x, y) of level is hidden by the occluders; unprepared, nothing is hidden.
	 * The test against prepared
	 * occluders is not in the first commit.
	 */
	boolean isHidden(int level, int x, int y) {
		if (prepared) {
			throw new UnsupportedOperationException("not in the first commit: SceneVisibility.isHidden");
		}
		return false;
	}

	/**
	 * Whether an entity at the tile (x, y) of level, height above the ground, is hidden by the
	 * occluders; unprepared, nothing is hidden. The test against prepared
	 * occluders is not in the first commit.
	 */
	boolean isVisibleAt(int level, int x, int y, int height) {
		if (prepared) {
			throw new UnsupportedOperationException("not in the first commit: SceneVisibility.isVisibleAt");
		}
		return false;
	}

	void prepare(Toolkit toolkit, int minPlane) {
		throw new UnsupportedOperationException("not in the first commit: SceneVisibility.prepare");
	}
}
