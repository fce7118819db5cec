/**
 * Two static handlers of a ScriptState, declared to return an int; each throws
 * UnsupportedOperationException when called.
 */
public class Opcode134Handlers {

	public Opcode134Handlers() {
	}

	static int handleOpcode134(ScriptState state) {
		throw new UnsupportedOperationException("not in the first commit: Opcode134Handlers.handleOpcode134");
	}

	static int handleOpcode228(ScriptState state) {
		throw new UnsupportedOperationException("not in the first commit: Opcode134Handlers.handleOpcode228");
	}
}
