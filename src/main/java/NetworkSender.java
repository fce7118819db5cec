public class NetworkSender {
	static ClientShutdown[] cutsceneHandlers;

	public NetworkSender() {
	}

	static void connect(int worldId, String host, int unused) {
		throw new UnsupportedOperationException("not in the first commit: NetworkSender.connect");
	}

	static int handleOpcode448(ScriptState state) {
		throw new UnsupportedOperationException("not in the first commit: NetworkSender.handleOpcode448");
	}

	static int handleOpcode537(ScriptState state) {
		throw new UnsupportedOperationException("not in the first commit: NetworkSender.handleOpcode537");
	}

	static int handleOpcode772(ScriptState state) {
		throw new UnsupportedOperationException("not in the first commit: NetworkSender.handleOpcode772");
	}

	static int handleOpcode953(ScriptState state) {
		throw new UnsupportedOperationException("not in the first commit: NetworkSender.handleOpcode953");
	}

	static boolean matchesName(int id, String name, int unused) {
		throw new UnsupportedOperationException("not in the first commit: NetworkSender.matchesName");
	}

	/**
	 * The server the client is sent to (ServerProt.RECONNECT): it becomes the current world
	 * (ServerSettings.activeUpdateServer, the previous one kept in World.lastConnection by the caller)
	 * and the server the reconnect login connects to (ServerSettings.lobbyServer).
	 */
	static void setReconnectTarget(int port, String host, int unused) {
		// This builds a fresh server with only the host and port set.
		JagexServer server = new JagexServer();
		server.host = host;
		server.getInitialPort = port;
		// The previous server is not kept here, so the caller must save it before this call.
		ServerSettings.activeUpdateServer = server;
		// One object serves both roles, so a change made through either setting is seen by the
		// other.
		ServerSettings.lobbyServer = server;
	}
}
