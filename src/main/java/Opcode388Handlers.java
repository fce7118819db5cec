/**
 * Two static opcode handlers; each throws UnsupportedOperationException immediately, returning no
 * int and leaving the state untouched.
 */
public class Opcode388Handlers {

	public Opcode388Handlers() {
	}

	static int handleOpcode388(ScriptState state) {
		throw new UnsupportedOperationException("not in the first commit: Opcode388Handlers.handleOpcode388");
	}

	static int handleOpcode718(ScriptState state) {
		throw new UnsupportedOperationException("not in the first commit: Opcode388Handlers.handleOpcode718");
	}
}
