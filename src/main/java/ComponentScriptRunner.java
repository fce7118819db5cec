// skeleton: generated from its callers; fill in every body marked unwritten.

public class ComponentScriptRunner {

	public ComponentScriptRunner() {
	}

	static void executeComponent(Component p0, Widget p1, ScriptState p2) {
		throw new UnsupportedOperationException("unwritten: ComponentScriptRunner.executeComponent");
	}

	/**
	 * The lobby connection's login failed (an I/O error, or no answer in time): the connection is
	 * closed and the attempt ended, with its call count cleared for the next one.
	 */
	static void handleLobbyFailure(int unused) {
		GameClient.getLobbyConnetion.disconnect(0);
		GameClient.getLobbyConnetion.current = null;
		ClientUtils.lobbyLoginStage = null;
		ClientUtils2.lobbyConnectionState = LobbyConnectionState.DEFAULT;
		ClientUtils2.pendingRequestCount = 0;
	}

	static void run(Component p0, Widget p1, ScriptState p2) {
		throw new UnsupportedOperationException("unwritten: ComponentScriptRunner.run");
	}
}
