public class SceneTransition {

	public SceneTransition() {
	}

	static void prepare(boolean p0, int p1) {
		throw new UnsupportedOperationException("not in the first commit: SceneTransition.prepare");
	}
}
