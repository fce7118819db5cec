// skeleton: generated from its callers; fill in every body marked unwritten.

public class PreferencesHolder {
	static Preferences preferences;

	public PreferencesHolder() {
	}
}
