/**
 * A world login into the world chosen in the lobby (ClientState.pendingIndex), made with the lobby
 * session's key instead of a name and password.
 */
public class PendingLogin {

	public PendingLogin() {
	}

	/**
	 * Starts the login over the game connection as a session restore, which keeps the chosen world.
	 */
	static void start(int unused) {
		ClientState.type = 0;
		// The world login goes over the game connection, not the lobby's.
		ClientState.connectionContext = GameClient.getGameConnetion;
		ZoneProt.setLoginCredentials(false, true, "", "", ClientState.lobbySessionKey);
	}
}
