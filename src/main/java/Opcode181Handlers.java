// skeleton: generated from its callers; fill in every body marked unwritten.

public class Opcode181Handlers {

	public Opcode181Handlers() {
	}

	static int handleOpcode181(ScriptState p0) {
		throw new UnsupportedOperationException("not in the first commit: Opcode181Handlers.handleOpcode181");
	}

	static int handleOpcode694(ScriptState p0) {
		throw new UnsupportedOperationException("not in the first commit: Opcode181Handlers.handleOpcode694");
	}
}
