/**
 * Six static handlers of the running ScriptState, one of them also taking an int, each declared to
 * return an int to its caller; every one throws UnsupportedOperationException the moment it is
 * called, before touching the state, so none pops operands, pushes a result or changes any shared
 * field.
 */
public class Opcode158Handlers {

	public Opcode158Handlers() {
	}

	static int handleOpcode158(ScriptState state) {
		throw new UnsupportedOperationException("not in the first commit: Opcode158Handlers.handleOpcode158");
	}

	static int handleOpcode408(ScriptState state) {
		throw new UnsupportedOperationException("not in the first commit: Opcode158Handlers.handleOpcode408");
	}

	static int handleOpcode503(ScriptState state) {
		throw new UnsupportedOperationException("not in the first commit: Opcode158Handlers.handleOpcode503");
	}

	static int handleOpcode573(ScriptState state) {
		throw new UnsupportedOperationException("not in the first commit: Opcode158Handlers.handleOpcode573");
	}

	static int handleOpcode584(ScriptState state, int value) {
		throw new UnsupportedOperationException("not in the first commit: Opcode158Handlers.handleOpcode584");
	}

	static int handleOpcode974(ScriptState state) {
		throw new UnsupportedOperationException("not in the first commit: Opcode158Handlers.handleOpcode974");
	}
}
