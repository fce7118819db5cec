// skeleton: generated from its callers; fill in every body marked unwritten.

public class SettingsHolder {
	static GameSettings settings;

	public SettingsHolder() {
	}

	int getScreenMode() {
		throw new UnsupportedOperationException("unwritten: SettingsHolder.getScreenMode");
	}
}
