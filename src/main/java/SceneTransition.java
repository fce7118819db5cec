// skeleton: generated from its callers; fill in every body marked unwritten.

public class SceneTransition {

	public SceneTransition() {
	}

	static void prepare(boolean p0, int p1) {
		throw new UnsupportedOperationException("unwritten: SceneTransition.prepare");
	}
}
