// skeleton: generated from its callers; fill in every body marked unwritten.

public class VarSettingsHolder {
	static int settings;
	static int varSettings;

	public VarSettingsHolder() {
	}
}
