/**
 * Four static opcode handlers that take only a ScriptState. Each throws
 * UnsupportedOperationException whose message names this class and the handler, so none returns an
 * int or alters the state, and they share no fields.
 */
public class Opcode67Handlers {

	public Opcode67Handlers() {
	}

	static int handleOpcode387(ScriptState state) {
		throw new UnsupportedOperationException("not in the first commit: Opcode67Handlers.handleOpcode387");
	}

	static int handleOpcode67(ScriptState state) {
		throw new UnsupportedOperationException("not in the first commit: Opcode67Handlers.handleOpcode67");
	}

	static int handleOpcode802(ScriptState state) {
		throw new UnsupportedOperationException("not in the first commit: Opcode67Handlers.handleOpcode802");
	}

	static int handleOpcode979(ScriptState state) {
		throw new UnsupportedOperationException("not in the first commit: Opcode67Handlers.handleOpcode979");
	}
}
