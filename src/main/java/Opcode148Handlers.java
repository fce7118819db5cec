/**
 * Two static handlers of a ScriptState and an int, declared to return an int; both throw
 * UnsupportedOperationException.
 */
public class Opcode148Handlers {

	public Opcode148Handlers() {
	}

	static int handleOpcode148(ScriptState state, int value) {
		throw new UnsupportedOperationException("not in the first commit: Opcode148Handlers.handleOpcode148");
	}

	static int handleOpcode832(ScriptState state, int value) {
		throw new UnsupportedOperationException("not in the first commit: Opcode148Handlers.handleOpcode832");
	}
}
