// skeleton: generated from its callers; fill in every body marked unwritten.

public class Opcode680Handlers {

	public Opcode680Handlers() {
	}

	static int handleOpcode680(ScriptState p0, int p1) {
		throw new UnsupportedOperationException("not in the first commit: Opcode680Handlers.handleOpcode680");
	}

	static int handleOpcode740(ScriptState p0) {
		throw new UnsupportedOperationException("not in the first commit: Opcode680Handlers.handleOpcode740");
	}

	static int handleOpcode982(ScriptState p0) {
		throw new UnsupportedOperationException("not in the first commit: Opcode680Handlers.handleOpcode982");
	}
}
