// skeleton: generated from its callers; fill in every body marked unwritten.

public class CameraHelper {

	public CameraHelper() {
	}

	static void reset() {
		throw new UnsupportedOperationException("unwritten: CameraHelper.reset");
	}
}
