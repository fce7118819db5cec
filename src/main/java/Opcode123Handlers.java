// skeleton: generated from its callers; fill in every body marked unwritten.

public class Opcode123Handlers {

	public Opcode123Handlers() {
	}

	static int handleOpcode123(ScriptState p0) {
		throw new UnsupportedOperationException("not in the first commit: Opcode123Handlers.handleOpcode123");
	}

	static int handleOpcode547(ScriptState p0) {
		throw new UnsupportedOperationException("not in the first commit: Opcode123Handlers.handleOpcode547");
	}
}
