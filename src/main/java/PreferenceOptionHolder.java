// skeleton: generated from its callers; fill in every body marked unwritten.

public class PreferenceOptionHolder {
	static Preferences preferences;

	public PreferenceOptionHolder() {
	}
}
