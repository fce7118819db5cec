// skeleton: generated from its callers; fill in every body marked unwritten.

public class LobbyTimer {
	static int lastRequestTime;

	public LobbyTimer() {
	}
}
