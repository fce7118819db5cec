/**
 * Two static opcode handlers, each given an int value; both throw UnsupportedOperationException
 * before reading it or the state.
 */
public class Opcode49Handlers {

	public Opcode49Handlers() {
	}

	static int handleOpcode49(ScriptState state, int value) {
		throw new UnsupportedOperationException("not in the first commit: Opcode49Handlers.handleOpcode49");
	}

	static int handleOpcode677(ScriptState state, int value) {
		throw new UnsupportedOperationException("not in the first commit: Opcode49Handlers.handleOpcode677");
	}
}
