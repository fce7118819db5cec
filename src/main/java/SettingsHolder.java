// skeleton: generated from its callers; fill in every body marked unwritten.

public class SettingsHolder {
	static VarProvider settings;

	public SettingsHolder() {
	}
}
