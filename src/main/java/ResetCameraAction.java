// skeleton: generated from its callers; fill in every body marked unwritten.

public class ResetCameraAction {
	static Preferences preferences;

	public ResetCameraAction() {
	}

	static void resetCameraState() {
		throw new UnsupportedOperationException("unwritten: ResetCameraAction.resetCameraState");
	}
}
