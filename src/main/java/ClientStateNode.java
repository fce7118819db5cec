public class ClientStateNode {

	public ClientStateNode() {
	}

	/**
	 * After a pending login is closed (Static.closeGameConnection): no login step, no attempts
	 * counted.
	 */
	static void resetConnectionState() {
		ClientState.retryLimit = LoginState.STEP_IDLE;
		ClientState.loadStep = 0;
		ClientState.loadProgress = 0;
	}
}
