// skeleton: generated from its callers; fill in every body marked unwritten.

public class LobbyRequestState {
	static boolean requestPending;

	public LobbyRequestState() {
	}
}
