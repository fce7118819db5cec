public class ConnectionHolder {

	public ConnectionHolder() {
	}

	/**
	 * The connection the client talks to now: the lobby connection in the lobby states
	 * (KeyboardDefaults.isNavigationKey), else the game connection.
	 */
	static BufferedConnectionContext getConnection() {
		// Chosen from the state on every call, so a caller keeping the result holds the old
		// connection after a state change.
		return KeyboardDefaults.isNavigationKey(GameClient.state, (byte) 0) ? GameClient.getLobbyConnetion : GameClient.getGameConnetion;
	}

	static int handleOpcode504(ScriptState state) {
		throw new UnsupportedOperationException("not in the first commit: ConnectionHolder.handleOpcode504");
	}

	static int handleOpcode544(ScriptState state) {
		throw new UnsupportedOperationException("not in the first commit: ConnectionHolder.handleOpcode544");
	}
}
