// skeleton: generated from its callers; fill in every body marked unwritten.

public class PreferenceHolder {
	static Node node;
	static Preferences preferences;

	public PreferenceHolder() {
	}
}
