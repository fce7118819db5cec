/**
 * Two static opcode handlers; both throw UnsupportedOperationException with a message naming this
 * class and the handler.
 */
public class Opcode351Handlers {

	public Opcode351Handlers() {
	}

	static int handleOpcode351(ScriptState state) {
		throw new UnsupportedOperationException("not in the first commit: Opcode351Handlers.handleOpcode351");
	}

	static int handleOpcode500(ScriptState state) {
		throw new UnsupportedOperationException("not in the first commit: Opcode351Handlers.handleOpcode500");
	}
}
