/**
 * Holds one static int, shared by every caller, zero until set.
 */
public class LobbySettings {
	static int value;

	public LobbySettings() {
	}
}
