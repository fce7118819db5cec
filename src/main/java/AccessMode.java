/**
 * The scene detail settings (the scene detail preference, by id): level times 8 is how many tiles
 * around the camera the scene draws (GameMap.loadRegions).
 */
public class AccessMode {
	/**
	 * Levels 2, 3 and 4 draw 16, 24 and 32 tiles around the camera.
	 */
	static AccessMode PRIMARY = new AccessMode(0, 2);
	static AccessMode SECONDARY = new AccessMode(1, 3);
	static AccessMode TERTIARY = new AccessMode(2, 4);
	int id;
	int level;

	AccessMode(int id, int level) {
		this.id = id;
		this.level = level;
	}

	/** The listener of the mouse recording, set when the recording is enabled (VarpType.initMouseRecording). */
	static MouseRecordingIcmpServiceListener listener;

	/**
	 * Replaces any listener set before; passing null clears it.
	 */
	static void setListener(MouseRecordingIcmpServiceListener mouseListener) {
		listener = mouseListener;
	}
}
