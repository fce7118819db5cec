/**
 * Its prepare method throws UnsupportedOperationException on every call, preparing nothing.
 */
public class SceneTransition {

	public SceneTransition() {
	}

	static void prepare(boolean preview, int unused) {
		throw new UnsupportedOperationException("not in the first commit: SceneTransition.prepare");
	}
}
