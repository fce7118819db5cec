// skeleton: generated from its callers; fill in every body marked unwritten.

public class ConnectionState {
	static ConnectionState ACTIVE;
	static ParamTypeList paramTypeList;

	public ConnectionState() {
	}

	static int handleOpcode29(ScriptState p0, int p1) {
		throw new UnsupportedOperationException("not in the first commit: ConnectionState.handleOpcode29");
	}

	static int handleOpcode737(ScriptState p0) {
		throw new UnsupportedOperationException("not in the first commit: ConnectionState.handleOpcode737");
	}

	static int handleOpcode872(ScriptState p0) {
		throw new UnsupportedOperationException("not in the first commit: ConnectionState.handleOpcode872");
	}

	static int hashName(Object p0, int p1) {
		throw new UnsupportedOperationException("unwritten: ConnectionState.hashName");
	}
}
