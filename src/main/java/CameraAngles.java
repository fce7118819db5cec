// skeleton: generated from its callers; fill in every body marked unwritten.

public class CameraAngles {

	public CameraAngles() {
	}

	static void normalize(int p0) {
		throw new UnsupportedOperationException("unwritten: CameraAngles.normalize");
	}
}
