// skeleton: generated from its callers; fill in every body marked unwritten.

public class Opcode200Handlers {

	public Opcode200Handlers() {
	}

	static int handleOpcode200(ScriptState p0) {
		throw new UnsupportedOperationException("not in the first commit: Opcode200Handlers.handleOpcode200");
	}

	static int handleOpcode477(ScriptState p0) {
		throw new UnsupportedOperationException("not in the first commit: Opcode200Handlers.handleOpcode477");
	}
}
