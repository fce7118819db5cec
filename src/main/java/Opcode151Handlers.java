// skeleton: generated from its callers; fill in every body marked unwritten.

public class Opcode151Handlers {

	public Opcode151Handlers() {
	}

	static int handleOpcode151(ScriptState p0) {
		throw new UnsupportedOperationException("not in the first commit: Opcode151Handlers.handleOpcode151");
	}

	static int handleOpcode482(ScriptState p0, int p1) {
		throw new UnsupportedOperationException("not in the first commit: Opcode151Handlers.handleOpcode482");
	}
}
