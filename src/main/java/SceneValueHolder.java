// skeleton: generated from its callers; fill in every body marked unwritten.

public class SceneValueHolder {

	public SceneValueHolder() {
	}

	static void setValue(byte p0, int p1) {
		throw new UnsupportedOperationException("unwritten: SceneValueHolder.setValue");
	}
}
