// skeleton: generated from its callers; fill in every body marked unwritten.

public class Opcode158Handlers {

	public Opcode158Handlers() {
	}

	static int handleOpcode158(ScriptState p0) {
		throw new UnsupportedOperationException("not in the first commit: Opcode158Handlers.handleOpcode158");
	}

	static int handleOpcode408(ScriptState p0) {
		throw new UnsupportedOperationException("not in the first commit: Opcode158Handlers.handleOpcode408");
	}

	static int handleOpcode503(ScriptState p0) {
		throw new UnsupportedOperationException("not in the first commit: Opcode158Handlers.handleOpcode503");
	}

	static int handleOpcode573(ScriptState p0) {
		throw new UnsupportedOperationException("not in the first commit: Opcode158Handlers.handleOpcode573");
	}

	static int handleOpcode584(ScriptState p0, int p1) {
		throw new UnsupportedOperationException("not in the first commit: Opcode158Handlers.handleOpcode584");
	}

	static int handleOpcode974(ScriptState p0) {
		throw new UnsupportedOperationException("not in the first commit: Opcode158Handlers.handleOpcode974");
	}
}
