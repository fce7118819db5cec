/**
 * Two static ScriptState handlers declared to return an int; both throw
 * UnsupportedOperationException on every call.
 */
public class Opcode123Handlers {

	public Opcode123Handlers() {
	}

	static int handleOpcode123(ScriptState state) {
		throw new UnsupportedOperationException("not in the first commit: Opcode123Handlers.handleOpcode123");
	}

	static int handleOpcode547(ScriptState state) {
		throw new UnsupportedOperationException("not in the first commit: Opcode123Handlers.handleOpcode547");
	}
}
