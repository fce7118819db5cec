// skeleton: generated from its callers; fill in every body marked unwritten.

public class Opcode74Handlers {

	public Opcode74Handlers() {
	}

	static int handleOpcode645(ScriptState p0) {
		throw new UnsupportedOperationException("not in the first commit: Opcode74Handlers.handleOpcode645");
	}

	static int handleOpcode74(ScriptState p0, int p1) {
		throw new UnsupportedOperationException("not in the first commit: Opcode74Handlers.handleOpcode74");
	}

	static int handleOpcode964(ScriptState p0, int p1) {
		throw new UnsupportedOperationException("not in the first commit: Opcode74Handlers.handleOpcode964");
	}
}
