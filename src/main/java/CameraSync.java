// skeleton: generated from its callers; fill in every body marked unwritten.

public class CameraSync {

	public CameraSync() {
	}

	static void update(int p0) {
		throw new UnsupportedOperationException("unwritten: CameraSync.update");
	}
}
