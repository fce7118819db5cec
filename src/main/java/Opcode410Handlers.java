/**
 * Two static opcode handlers that take an int value; each throws UnsupportedOperationException
 * before reading it or the state.
 */
public class Opcode410Handlers {

	public Opcode410Handlers() {
	}

	static int handleOpcode410(ScriptState state, int value) {
		throw new UnsupportedOperationException("not in the first commit: Opcode410Handlers.handleOpcode410");
	}

	static int handleOpcode777(ScriptState state, int value) {
		throw new UnsupportedOperationException("not in the first commit: Opcode410Handlers.handleOpcode777");
	}
}
