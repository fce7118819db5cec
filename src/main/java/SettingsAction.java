// skeleton: generated from its callers; fill in every body marked unwritten.

public class SettingsAction {
	static Settings settings;

	public SettingsAction() {
	}
}
