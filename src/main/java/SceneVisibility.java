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

	boolean isHidden(int p0, int p1, int p2) {
		throw new UnsupportedOperationException("unwritten: SceneVisibility.isHidden");
	}

	void prepare(Toolkit p0, int p1) {
		throw new UnsupportedOperationException("unwritten: SceneVisibility.prepare");
	}
}
