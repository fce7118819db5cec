// skeleton: generated from its callers; fill in every body marked unwritten.

public class Opcode169Handlers {

	public Opcode169Handlers() {
	}

	static int handleOpcode169(ScriptState p0) {
		throw new UnsupportedOperationException("not in the first commit: Opcode169Handlers.handleOpcode169");
	}

	static int handleOpcode699(ScriptState p0) {
		throw new UnsupportedOperationException("not in the first commit: Opcode169Handlers.handleOpcode699");
	}

	static int handleOpcode891(ScriptState p0, int p1) {
		throw new UnsupportedOperationException("not in the first commit: Opcode169Handlers.handleOpcode891");
	}
}
