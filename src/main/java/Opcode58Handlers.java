// skeleton: generated from its callers; fill in every body marked unwritten.

public class Opcode58Handlers {

	public Opcode58Handlers() {
	}

	static int handleOpcode179(ScriptState p0) {
		throw new UnsupportedOperationException("not in the first commit: Opcode58Handlers.handleOpcode179");
	}

	static int handleOpcode58(ScriptState p0) {
		throw new UnsupportedOperationException("not in the first commit: Opcode58Handlers.handleOpcode58");
	}

	static int handleOpcode866(ScriptState p0) {
		throw new UnsupportedOperationException("not in the first commit: Opcode58Handlers.handleOpcode866");
	}
}
