/**
 * The developer commands on the game connection (IcmpServiceRunnable.runDebugCommand): dropping it as
 * a broken network would, and reconnecting at once.
 */
public class NetProtocol {

	public NetProtocol() {
	}

	/**
	 * Closes the game connection's socket but leaves it attached, as a network that broke: the next
	 * read fails and the client reconnects as after any lost connection (OcclusionBuilder.onConnectionLost).
	 */
	void dropConnection(byte unused) {
		// With no connection this is null and nothing happens.
		AbstractSocketStream socket = GameClient.getGameConnetion.getConnection();
		if (socket != null) {
			// The zero timeout drops the socket. The stream stays attached, so the next read
			// fails.
			socket.setTimeout(0);
		}
	}

	/** Reconnects now: the game connection is closed and the client enters the reconnect (state 13, GameStateHandler). */
	void reconnect(int unused) {
		GameClient.getGameConnetion.disconnect(0);
		// Disconnecting first means state 13 starts with no open connection.
		NpcTypeList.setClientState(13, 0);
	}
}
