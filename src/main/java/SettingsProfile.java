// skeleton: generated from its callers; fill in every body marked unwritten.

public class SettingsProfile {

	public SettingsProfile() {
	}

	static void applyProfile() {
		throw new UnsupportedOperationException("unwritten: SettingsProfile.applyProfile");
	}
}
