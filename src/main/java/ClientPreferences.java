// skeleton: generated from its callers; fill in every body marked unwritten.

public class ClientPreferences {
	static Current current;
	static Options options;
	static Preferences preferences;

	public ClientPreferences() {
	}
}
