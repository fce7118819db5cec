// skeleton: generated from its callers; fill in every body marked unwritten.

public class Opcode134Handlers {

	public Opcode134Handlers() {
	}

	static int handleOpcode134(ScriptState p0) {
		throw new UnsupportedOperationException("not in the first commit: Opcode134Handlers.handleOpcode134");
	}

	static int handleOpcode228(ScriptState p0) {
		throw new UnsupportedOperationException("not in the first commit: Opcode134Handlers.handleOpcode228");
	}
}
