// skeleton: generated from its callers; fill in every body marked unwritten.

public class ClientSettings {
	static VarProvider settings;

	public ClientSettings() {
	}
}
