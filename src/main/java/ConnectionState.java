/**
 * Shares a static ACTIVE value, null until something assigns it, and a ParamTypeList made when the
 * class loads; three static handlers take the script state, and one of them also takes an int.
 */
public class ConnectionState {
	static ConnectionState ACTIVE;
	static ParamTypeList paramTypeList = new ParamTypeList();

	public ConnectionState() {
	}

	static int handleOpcode29(ScriptState state, int value) {
		throw new UnsupportedOperationException("not in the first commit: ConnectionState.handleOpcode29");
	}

	static int handleOpcode737(ScriptState state) {
		throw new UnsupportedOperationException("not in the first commit: ConnectionState.handleOpcode737");
	}

	static int handleOpcode872(ScriptState state) {
		throw new UnsupportedOperationException("not in the first commit: ConnectionState.handleOpcode872");
	}
}
