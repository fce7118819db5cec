// skeleton: generated from its callers; fill in every body marked unwritten.

public class SceneVisibility {
	boolean enabled;
	int[] hBounds;
	int[] labels;
	boolean prepared;
	int[] wBounds;
	int[] xBounds;
	int[] yBounds;

	SceneVisibility() {
	}

	SceneVisibility(GameRegion p0) {
		throw new UnsupportedOperationException("unwritten: SceneVisibility.SceneVisibility");
	}

	boolean checkEntity(Boundary p0, int p1, int p2, int p3) {
		throw new UnsupportedOperationException("unwritten: SceneVisibility.checkEntity");
	}

	boolean isAreaVisible(int p0, int p1, int p2, int p3, int p4, CircularZone p5) {
		throw new UnsupportedOperationException("unwritten: SceneVisibility.isAreaVisible");
	}

	boolean isHidden(int p0, int p1, int p2) {
		throw new UnsupportedOperationException("unwritten: SceneVisibility.isHidden");
	}

	boolean isVisibleAt(int p0, int p1, int p2, int p3) {
		throw new UnsupportedOperationException("unwritten: SceneVisibility.isVisibleAt");
	}

	void prepare(Toolkit p0, int p1) {
		throw new UnsupportedOperationException("unwritten: SceneVisibility.prepare");
	}
}
