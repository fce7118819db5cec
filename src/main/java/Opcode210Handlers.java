// skeleton: generated from its callers; fill in every body marked unwritten.

public class Opcode210Handlers {

	public Opcode210Handlers() {
	}

	static int handleOpcode210(ScriptState p0) {
		throw new UnsupportedOperationException("not in the first commit: Opcode210Handlers.handleOpcode210");
	}

	static int handleOpcode630(ScriptState p0, int p1) {
		throw new UnsupportedOperationException("not in the first commit: Opcode210Handlers.handleOpcode630");
	}

	static int handleOpcode881(ScriptState p0, int p1) {
		throw new UnsupportedOperationException("not in the first commit: Opcode210Handlers.handleOpcode881");
	}
}
