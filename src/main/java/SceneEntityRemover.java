// skeleton: generated from its callers; fill in every body marked unwritten.

public class SceneEntityRemover {

	public SceneEntityRemover() {
	}

	static void remove(NPC p0, int p1) {
		throw new UnsupportedOperationException("unwritten: SceneEntityRemover.remove");
	}
}
