/**
 * Two static handlers of a ScriptState, the second also taking an int; each throws
 * UnsupportedOperationException when called.
 */
public class Opcode151Handlers {

	public Opcode151Handlers() {
	}

	static int handleOpcode151(ScriptState state) {
		throw new UnsupportedOperationException("not in the first commit: Opcode151Handlers.handleOpcode151");
	}

	static int handleOpcode482(ScriptState state, int value) {
		throw new UnsupportedOperationException("not in the first commit: Opcode151Handlers.handleOpcode482");
	}
}
