// skeleton: generated from its callers; fill in every body marked unwritten.

public class Opcode331Handlers {

	public Opcode331Handlers() {
	}

	static int handleOpcode331(ScriptState p0) {
		throw new UnsupportedOperationException("not in the first commit: Opcode331Handlers.handleOpcode331");
	}

	static int handleOpcode365(ScriptState p0) {
		throw new UnsupportedOperationException("not in the first commit: Opcode331Handlers.handleOpcode365");
	}

	static int handleOpcode713(ScriptState p0) {
		throw new UnsupportedOperationException("not in the first commit: Opcode331Handlers.handleOpcode713");
	}
}
