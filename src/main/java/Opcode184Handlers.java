/**
 * Two static ScriptState handlers returning int by declaration; each call to either throws
 * UnsupportedOperationException.
 */
public class Opcode184Handlers {

	public Opcode184Handlers() {
	}

	static int handleOpcode184(ScriptState state) {
		throw new UnsupportedOperationException("not in the first commit: Opcode184Handlers.handleOpcode184");
	}

	static int handleOpcode213(ScriptState state) {
		throw new UnsupportedOperationException("not in the first commit: Opcode184Handlers.handleOpcode213");
	}
}
