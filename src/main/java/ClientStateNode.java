public class ClientStateNode {

	public ClientStateNode() {
	}

	/**
	 * A pending login ends (it succeeded, was refused, gave up, or was closed by
	 * Static.closeGameConnection): no login step, no attempts counted.
	 */
	static void resetConnectionState() {
		ClientState.retryLimit = LoginState.STEP_IDLE;
		ClientState.loadStep = 0;
		ClientState.loadProgress = 0;
	}
}
