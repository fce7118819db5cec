/**
 * Three static opcode handlers that take only a ScriptState; each throws
 * UnsupportedOperationException at once, so none returns an int or changes state.
 */
public class Opcode58Handlers {

	public Opcode58Handlers() {
	}

	static int handleOpcode179(ScriptState state) {
		throw new UnsupportedOperationException("not in the first commit: Opcode58Handlers.handleOpcode179");
	}

	static int handleOpcode58(ScriptState state) {
		throw new UnsupportedOperationException("not in the first commit: Opcode58Handlers.handleOpcode58");
	}

	static int handleOpcode866(ScriptState state) {
		throw new UnsupportedOperationException("not in the first commit: Opcode58Handlers.handleOpcode866");
	}
}
