// skeleton: generated from its callers; fill in every body marked unwritten.

public class Opcode351Handlers {

	public Opcode351Handlers() {
	}

	static int handleOpcode351(ScriptState p0) {
		throw new UnsupportedOperationException("not in the first commit: Opcode351Handlers.handleOpcode351");
	}

	static int handleOpcode500(ScriptState p0) {
		throw new UnsupportedOperationException("not in the first commit: Opcode351Handlers.handleOpcode500");
	}
}
