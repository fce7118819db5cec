// skeleton: generated from its callers; fill in every body marked unwritten.

public class LobbySettings {
	static int value;

	public LobbySettings() {
	}
}
