// skeleton: generated from its callers; fill in every body marked unwritten.

public class CameraUpdater {

	public CameraUpdater() {
	}

	static void update(int p0) {
		throw new UnsupportedOperationException("unwritten: CameraUpdater.update");
	}
}
