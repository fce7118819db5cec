/**
 * The lobby connection's login answer (NodeLoader.processLobbyLogin), by the code the server sends:
 * SUCCESS (2, as a world login's success) or DEFAULT, no answer yet (-1, which no byte matches).
 */
public class LobbyConnectionState implements ValueMapping {
	/**
	 * -1 is below any unsigned byte, so this never matches a server's code.
	 */
	static LobbyConnectionState DEFAULT = new LobbyConnectionState(-1);
	/**
	 * The same code as a world login's success.
	 */
	static LobbyConnectionState SUCCESS = new LobbyConnectionState(LoginState.RESPONSE_SUCCESS);

	/** The code the server sends for this answer. */
	final int code;

	LobbyConnectionState(int code) {
		this.code = code;
	}

	/**
	 * The argument is not read; the mapping is always the code.
	 */
	public int mapValue(int unused) {
		return code;
	}

	static int handleOpcode143(ScriptState state) {
		throw new UnsupportedOperationException("not in the first commit: LobbyConnectionState.handleOpcode143");
	}
}
