/** The operation the server has made active (ServerProt.SET_OPERATION). */
public class OperationState {
	/** The active operation's id, -1 for none. */
	static int active = -1;

	/**
	 * Nothing to set up: the active id lives in the static field.
	 */
	public OperationState() {
	}

	/** Makes the operation active: its id, or -1 for none. */
	static void setActive(int id) {
		// Any id is stored as given, with no check; -1 clears it.
		active = id;
	}
}
