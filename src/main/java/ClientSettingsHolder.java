// skeleton: generated from its callers; fill in every body marked unwritten.

public class ClientSettingsHolder {
	static Preferences preferences;

	public ClientSettingsHolder() {
	}

	static void resetCameraState() {
		throw new UnsupportedOperationException("unwritten: ClientSettingsHolder.resetCameraState");
	}

	static void showWidgetComponents(int p0, int p1) {
		throw new UnsupportedOperationException("unwritten: ClientSettingsHolder.showWidgetComponents");
	}
}
