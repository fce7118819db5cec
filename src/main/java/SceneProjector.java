// skeleton: generated from its callers; fill in every body marked unwritten.

public class SceneProjector {

	public SceneProjector() {
	}

	static void drawBounds(int p0, int p1, int p2, int p3) {
		throw new UnsupportedOperationException("unwritten: SceneProjector.drawBounds");
	}
}
