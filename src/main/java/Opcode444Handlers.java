/**
 * Two static opcode handlers; each throws UnsupportedOperationException whose message names this
 * class and the handler.
 */
public class Opcode444Handlers {

	public Opcode444Handlers() {
	}

	static int handleOpcode444(ScriptState state) {
		throw new UnsupportedOperationException("not in the first commit: Opcode444Handlers.handleOpcode444");
	}

	static int handleOpcode624(ScriptState state) {
		throw new UnsupportedOperationException("not in the first commit: Opcode444Handlers.handleOpcode624");
	}
}
