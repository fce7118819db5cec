/**
 * Holds one static flag, shared by every caller, false until set.
 */
public class LobbyRequestState {
	static boolean requestPending;

	public LobbyRequestState() {
	}
}
