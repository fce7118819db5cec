/**
 * Holds class-wide camera ints (offsets, pitch limit, roll, zoom), zero until set, beside
 * alignment references.
 */
public class CameraSettings {
	static Alignment alignment;
	static int cameraOffsetX;
	static int cameraOffsetY;
	static int cameraOffsetZ;
	static int cameraPitchLimit;
	static int cameraRoll;
	static int cameraZoom;
	static Object depthTexture;
	static TextAlignment textAlignment;

	public CameraSettings() {
	}
}
