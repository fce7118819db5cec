public class ConnectionManager {

	public ConnectionManager() {
	}

	static void handlePacket(Packet buffer, int unused) {
		throw new UnsupportedOperationException("not in the first commit: ConnectionManager.handlePacket");
	}

	/**
	 * The server's answer to a login (or one the client gives itself, such as 35 for a lobby session
	 * with no usable id): kept in ClientState.previousType and shown as the login status. Any answer
	 * but success (LoginState.RESPONSE_SUCCESS) ends the login and closes its connection, leaving
	 * the client where it was.
	 */
	static void reportLoginResponse(int response, int unused) {
		ClientState.previousType = response;
		// The status is set before any disconnect, so the login screen shows a failed response
		// too.
		setStatus(response, 0);
		if (response != LoginState.RESPONSE_SUCCESS) {
			// Only a failure closes the connection; on success it stays open.
			ClientState.connectionContext.disconnect(0);
			ClientStateNode.resetConnectionState();
		}
	}

	/**
	 * The login status the login screen shows (ClientState.targetStage): -2 none, -3 connecting,
	 * 3 a name or password missing or refused, else the last login response.
	 */
	static void setStatus(int status, int unused) {
		ClientState.targetStage = status;
		// The login screen has to be drawn again to show the new status.
		GameClient.needsRedraw = true;
	}

	static void applyGround(Ground[][][] grounds, byte unused) {
		throw new UnsupportedOperationException("not in the first commit: ConnectionManager.applyGround");
	}
}
