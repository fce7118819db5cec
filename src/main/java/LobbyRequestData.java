/**
 * Holds one static int, shared by every caller, zero until set.
 */
public class LobbyRequestData {
	static int value;

	public LobbyRequestData() {
	}
}
