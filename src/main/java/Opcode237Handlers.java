// skeleton: generated from its callers; fill in every body marked unwritten.

public class Opcode237Handlers {

	public Opcode237Handlers() {
	}

	static int handleOpcode237(ScriptState p0) {
		throw new UnsupportedOperationException("not in the first commit: Opcode237Handlers.handleOpcode237");
	}

	static int handleOpcode314(ScriptState p0, byte p1) {
		throw new UnsupportedOperationException("not in the first commit: Opcode237Handlers.handleOpcode314");
	}

	static int handleOpcode641(ScriptState p0) {
		throw new UnsupportedOperationException("not in the first commit: Opcode237Handlers.handleOpcode641");
	}

	static int handleOpcode805(ScriptState p0, byte p1) {
		throw new UnsupportedOperationException("not in the first commit: Opcode237Handlers.handleOpcode805");
	}
}
