// skeleton: generated from its callers; fill in every body marked unwritten.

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
	 * nothing is hidden. The test against prepared occluders is not written.
	 */
	boolean checkEntity(Boundary boundary, int level, int x, int y) {
		if (prepared) {
			throw new UnsupportedOperationException("unwritten: SceneVisibility.checkEntity");
		}
		return false;
	}

	/**
	 * Whether the tiles minX..maxX, minY..maxY of level (with the entity's bounds) are hidden by
	 * the occluders; unprepared, nothing is hidden. The test against prepared occluders is not
	 * written.
	 */
	boolean isAreaVisible(int level, int minX, int maxX, int minY, int maxY, CircularZone bounds) {
		if (prepared) {
			throw new UnsupportedOperationException("unwritten: SceneVisibility.isAreaVisible");
		}
		return false;
	}

	/**
	 * Whether the tile (x, y) of level is hidden by the occluders; unprepared, nothing is hidden.
	 * The test against prepared occluders is not written.
	 */
	boolean isHidden(int level, int x, int y) {
		if (prepared) {
			throw new UnsupportedOperationException("unwritten: SceneVisibility.isHidden");
		}
		return false;
	}

	/**
	 * Whether an entity at the tile (x, y) of level, height above the ground, is hidden by the
	 * occluders; unprepared, nothing is hidden. The test against prepared occluders is not written.
	 */
	boolean isVisibleAt(int level, int x, int y, int height) {
		if (prepared) {
			throw new UnsupportedOperationException("unwritten: SceneVisibility.isVisibleAt");
		}
		return false;
	}

	void prepare(Toolkit p0, int p1) {
		throw new UnsupportedOperationException("unwritten: SceneVisibility.prepare");
	}
}
