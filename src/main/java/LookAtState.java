public class LookAtState {
	/** The scene tile y CAM_LOOKAT has the camera look at (CameraOffset.lookAtTileX its x). */
	static int sharedCounter;

	public LookAtState() {
	}
}
