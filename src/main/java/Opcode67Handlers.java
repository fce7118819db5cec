// skeleton: generated from its callers; fill in every body marked unwritten.

public class Opcode67Handlers {

	public Opcode67Handlers() {
	}

	static int handleOpcode387(ScriptState p0) {
		throw new UnsupportedOperationException("not in the first commit: Opcode67Handlers.handleOpcode387");
	}

	static int handleOpcode67(ScriptState p0) {
		throw new UnsupportedOperationException("not in the first commit: Opcode67Handlers.handleOpcode67");
	}

	static int handleOpcode802(ScriptState p0) {
		throw new UnsupportedOperationException("not in the first commit: Opcode67Handlers.handleOpcode802");
	}

	static int handleOpcode979(ScriptState p0) {
		throw new UnsupportedOperationException("not in the first commit: Opcode67Handlers.handleOpcode979");
	}
}
