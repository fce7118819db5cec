/**
 * Holds one static int, shared by every caller, zero until set.
 */
public class LobbyTimer {
	static int lastRequestTime;

	public LobbyTimer() {
	}
}
