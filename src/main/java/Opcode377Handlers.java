// skeleton: generated from its callers; fill in every body marked unwritten.

public class Opcode377Handlers {

	public Opcode377Handlers() {
	}

	static int handleOpcode377(ScriptState p0) {
		throw new UnsupportedOperationException("not in the first commit: Opcode377Handlers.handleOpcode377");
	}

	static int handleOpcode748(ScriptState p0) {
		throw new UnsupportedOperationException("not in the first commit: Opcode377Handlers.handleOpcode748");
	}
}
