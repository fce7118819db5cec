/**
 * Stateless, with a single static method, reset, which takes no arguments.
 */
public class CameraHelper {

	public CameraHelper() {
	}

	static void reset() {
		throw new UnsupportedOperationException("not in the first commit: CameraHelper.reset");
	}
}
