// skeleton: generated from its callers; fill in every body marked unwritten.

public class SceneViewport {

	public SceneViewport() {
	}

	static void setBounds(int p0, int p1, int p2, int p3, boolean p4, int p5) {
		throw new UnsupportedOperationException("unwritten: SceneViewport.setBounds");
	}
}
