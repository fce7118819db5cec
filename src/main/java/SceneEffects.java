// skeleton: generated from its callers; fill in every body marked unwritten.

public class SceneEffects {

	public SceneEffects() {
	}

	static void update(boolean p0, byte p1) {
		throw new UnsupportedOperationException("unwritten: SceneEffects.update");
	}
}
