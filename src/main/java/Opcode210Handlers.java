/**
 * Three static handlers of the running ScriptState, the last two also taking an int, each declared
 * to return an int; every call throws UnsupportedOperationException and leaves the state
 * unchanged.
 */
public class Opcode210Handlers {

	public Opcode210Handlers() {
	}

	static int handleOpcode210(ScriptState state) {
		throw new UnsupportedOperationException("not in the first commit: Opcode210Handlers.handleOpcode210");
	}

	static int handleOpcode630(ScriptState state, int value) {
		throw new UnsupportedOperationException("not in the first commit: Opcode210Handlers.handleOpcode630");
	}

	static int handleOpcode881(ScriptState state, int value) {
		throw new UnsupportedOperationException("not in the first commit: Opcode210Handlers.handleOpcode881");
	}
}
