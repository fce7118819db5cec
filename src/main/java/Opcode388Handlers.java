// skeleton: generated from its callers; fill in every body marked unwritten.

public class Opcode388Handlers {

	public Opcode388Handlers() {
	}

	static int handleOpcode388(ScriptState p0) {
		throw new UnsupportedOperationException("not in the first commit: Opcode388Handlers.handleOpcode388");
	}

	static int handleOpcode718(ScriptState p0) {
		throw new UnsupportedOperationException("not in the first commit: Opcode388Handlers.handleOpcode718");
	}
}
