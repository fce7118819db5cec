// skeleton: generated from its callers; fill in every body marked unwritten.

public class PlayerVarSettings {
	static int settings;

	public PlayerVarSettings() {
	}
}
