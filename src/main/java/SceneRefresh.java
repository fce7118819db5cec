// skeleton: generated from its callers; fill in every body marked unwritten.

public class SceneRefresh {

	public SceneRefresh() {
	}

	static void run() {
		throw new UnsupportedOperationException("unwritten: SceneRefresh.run");
	}
}
