// skeleton: generated from its callers; fill in every body marked unwritten.

public class CameraFlags {
	static boolean hasCameraState;

	public CameraFlags() {
	}
}
