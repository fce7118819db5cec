/**
 * A world login with the name and password typed on the login screen.
 */
public class CredentialLogin {

	public CredentialLogin() {
	}

	/**
	 * Starts the login over the game connection (login type 0); ZoneProt.setLoginCredentials keeps
	 * the client on its login screen with status 3 when either field is empty.
	 */
	static void start(String name, String password) {
		ClientState.type = 0;
		// Set before the credentials, as a refused login (reportLoginResponse) closes whatever
		// connectionContext holds.
		ClientState.connectionContext = GameClient.getGameConnetion;
		ZoneProt.setLoginCredentials(false, false, name, password, 0L);
	}
}
