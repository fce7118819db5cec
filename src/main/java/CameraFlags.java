/**
 * Holds a single static boolean, hasCameraState, which is false until other code sets it.
 */
public class CameraFlags {
	static boolean hasCameraState;

	public CameraFlags() {
	}
}
