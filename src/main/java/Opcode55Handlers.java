/**
 * Three static opcode handlers, one of which also takes an int value; each throws
 * UnsupportedOperationException naming this class and the handler, so none reads its arguments or
 * returns.
 */
public class Opcode55Handlers {

	public Opcode55Handlers() {
	}

	static int handleOpcode322(ScriptState state) {
		throw new UnsupportedOperationException("not in the first commit: Opcode55Handlers.handleOpcode322");
	}

	static int handleOpcode55(ScriptState state, int value) {
		throw new UnsupportedOperationException("not in the first commit: Opcode55Handlers.handleOpcode55");
	}

	static int handleOpcode778(ScriptState state) {
		throw new UnsupportedOperationException("not in the first commit: Opcode55Handlers.handleOpcode778");
	}
}
