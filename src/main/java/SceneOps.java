// skeleton: generated from its callers; fill in every body marked unwritten.

public class SceneOps {

	public SceneOps() {
	}

	static void animateLoc(int p0, int p1, int p2, int p3, int p4, int p5, int p6, int p7) {
		throw new UnsupportedOperationException("unwritten: SceneOps.animateLoc");
	}
}
