// skeleton: generated from its callers; fill in every body marked unwritten.

public class SettingsStore {
	static int settings;

	public SettingsStore() {
	}
}
