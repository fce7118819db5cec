public interface StateType {
	/** The scripts run when the server changes the lobby flag or value (ServerProt.SET_LOBBY_FLAG). */
	LobbyState FLAG_CHANGED = new LobbyState("", 29);
	/**
	 * Interface fields are implicitly static and final, so these null entries always stay null.
	 */
	LobbyState MOUSE_POS = null;
	LobbyState MOUSE_POS_ALT = null;
	LobbyState MOUSE_POS_ALT2 = null;
	LobbyState STATE_ARG = null;
	/** The scripts run when the server changes the status value (ServerProt.SET_STATUS_VALUE). */
	LobbyState STATUS_CHANGED = new LobbyState("", 28);
	int VALUE_REQUEST = 0;
	LobbyState defaultState = null;
}
