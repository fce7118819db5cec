/**
 * Two static handlers of a ScriptState, the second also taking an int; both throw
 * UnsupportedOperationException on any call.
 */
public class Opcode186Handlers {

	public Opcode186Handlers() {
	}

	static int handleOpcode186(ScriptState state) {
		throw new UnsupportedOperationException("not in the first commit: Opcode186Handlers.handleOpcode186");
	}

	static int handleOpcode915(ScriptState state, int value) {
		throw new UnsupportedOperationException("not in the first commit: Opcode186Handlers.handleOpcode915");
	}
}
