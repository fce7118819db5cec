// skeleton: generated from its callers; fill in every body marked unwritten.

public class Opcode240Handlers {

	public Opcode240Handlers() {
	}

	static int handleOpcode240(ScriptState p0, byte p1) {
		throw new UnsupportedOperationException("not in the first commit: Opcode240Handlers.handleOpcode240");
	}

	static int handleOpcode574(ScriptState p0) {
		throw new UnsupportedOperationException("not in the first commit: Opcode240Handlers.handleOpcode574");
	}
}
