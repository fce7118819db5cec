// skeleton: generated from its callers; fill in every body marked unwritten.

public class ClientSettings {
	static Preferences preferences;
	static int settings;

	public ClientSettings() {
	}
}
