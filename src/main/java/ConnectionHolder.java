// skeleton: generated from its callers; fill in every body marked unwritten.

public class ConnectionHolder {

	public ConnectionHolder() {
	}

	static void execute(Script p0, int p1, ScriptState p2, byte p3) {
		throw new UnsupportedOperationException("unwritten: ConnectionHolder.execute");
	}

	/**
	 * The connection the client talks to now: the lobby connection in the lobby states
	 * (KeyboardDefaults.isNavigationKey), else the game connection.
	 */
	static BufferedConnectionContext getConnection() {
		return KeyboardDefaults.isNavigationKey(GameClient.state, (byte) 0) ? GameClient.getLobbyConnetion : GameClient.getGameConnetion;
	}

	static int handleOpcode504(ScriptState p0) {
		throw new UnsupportedOperationException("not in the first commit: ConnectionHolder.handleOpcode504");
	}

	static int handleOpcode544(ScriptState p0) {
		throw new UnsupportedOperationException("not in the first commit: ConnectionHolder.handleOpcode544");
	}

	static void runScript(Script p0, int p1, ScriptState p2, byte p3) {
		throw new UnsupportedOperationException("unwritten: ConnectionHolder.runScript");
	}
}
