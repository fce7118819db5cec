// skeleton: generated from its callers; fill in every body marked unwritten.

public class LobbyConnectionState {
	static LobbyConnectionState DEFAULT;
	static LobbyConnectionState SUCCESS;
	static LobbyConnectionState defaultState;

	public LobbyConnectionState() {
	}

	static int handleOpcode143(ScriptState p0) {
		throw new UnsupportedOperationException("not in the first commit: LobbyConnectionState.handleOpcode143");
	}
}
