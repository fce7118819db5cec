// skeleton: generated from its callers; fill in every body marked unwritten.

public class SceneEntries {

	public SceneEntries() {
	}

	void clear() {
		throw new UnsupportedOperationException("unwritten: SceneEntries.clear");
	}
}
