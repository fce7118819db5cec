/**
 * Two static handlers of the running ScriptState, each declared to return an int; both throw
 * UnsupportedOperationException.
 */
public class Opcode181Handlers {

	public Opcode181Handlers() {
	}

	static int handleOpcode181(ScriptState state) {
		throw new UnsupportedOperationException("not in the first commit: Opcode181Handlers.handleOpcode181");
	}

	static int handleOpcode694(ScriptState state) {
		throw new UnsupportedOperationException("not in the first commit: Opcode181Handlers.handleOpcode694");
	}
}
