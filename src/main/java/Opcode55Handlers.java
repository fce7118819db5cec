// skeleton: generated from its callers; fill in every body marked unwritten.

public class Opcode55Handlers {

	public Opcode55Handlers() {
	}

	static int handleOpcode322(ScriptState p0) {
		throw new UnsupportedOperationException("not in the first commit: Opcode55Handlers.handleOpcode322");
	}

	static int handleOpcode55(ScriptState p0, int p1) {
		throw new UnsupportedOperationException("not in the first commit: Opcode55Handlers.handleOpcode55");
	}

	static int handleOpcode778(ScriptState p0) {
		throw new UnsupportedOperationException("not in the first commit: Opcode55Handlers.handleOpcode778");
	}
}
