// skeleton: generated from its callers; fill in every body marked unwritten.

public class Opcode0Handlers {

	public Opcode0Handlers() {
	}

	static int handleOpcode0(ScriptState p0) {
		throw new UnsupportedOperationException("not in the first commit: Opcode0Handlers.handleOpcode0");
	}

	static int handleOpcode248(ScriptState p0) {
		throw new UnsupportedOperationException("not in the first commit: Opcode0Handlers.handleOpcode248");
	}

	static int handleOpcode405(ScriptState p0, int p1) {
		throw new UnsupportedOperationException("not in the first commit: Opcode0Handlers.handleOpcode405");
	}

	static int handleOpcode548(ScriptState p0) {
		throw new UnsupportedOperationException("not in the first commit: Opcode0Handlers.handleOpcode548");
	}

	static int handleOpcode764(ScriptState p0, int p1) {
		throw new UnsupportedOperationException("not in the first commit: Opcode0Handlers.handleOpcode764");
	}
}
