/**
 * Three static opcode handlers, the first also taking an int value; each throws
 * UnsupportedOperationException before reading anything, so none returns an int.
 */
public class Opcode680Handlers {

	public Opcode680Handlers() {
	}

	static int handleOpcode680(ScriptState state, int value) {
		throw new UnsupportedOperationException("not in the first commit: Opcode680Handlers.handleOpcode680");
	}

	static int handleOpcode740(ScriptState state) {
		throw new UnsupportedOperationException("not in the first commit: Opcode680Handlers.handleOpcode740");
	}

	static int handleOpcode982(ScriptState state) {
		throw new UnsupportedOperationException("not in the first commit: Opcode680Handlers.handleOpcode982");
	}
}
