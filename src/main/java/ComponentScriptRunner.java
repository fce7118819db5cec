public class ComponentScriptRunner {

	public ComponentScriptRunner() {
	}

	static void executeComponent(Component component, Widget widget, ScriptState state) {
		throw new UnsupportedOperationException("not in the first commit: ComponentScriptRunner.executeComponent");
	}

	/**
	 * The lobby connection's login failed (an I/O error, or no answer in time): the connection is
	 * closed and the attempt ended, with its call count cleared for the next one.
	 */
	static void handleLobbyFailure(int unused) {
		// The connection is closed before its reference is dropped, while it can still be reached.
		GameClient.getLobbyConnetion.disconnect(0);
		// Cleared after the disconnect, so no later caller finds the closed connection as current.
		GameClient.getLobbyConnetion.current = null;
		ClientUtils.lobbyLoginStage = null;
		ClientUtils2.lobbyConnectionState = LobbyConnectionState.DEFAULT;
		// Reset so the next login attempt counts its calls from zero.
		ClientUtils2.pendingRequestCount = 0;
	}

	static void run(Component component, Widget widget, ScriptState state) {
		throw new UnsupportedOperationException("not in the first commit: ComponentScriptRunner.run");
	}
}
