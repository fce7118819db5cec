// skeleton: generated from its callers; fill in every body marked unwritten.

public class Opcode444Handlers {

	public Opcode444Handlers() {
	}

	static int handleOpcode444(ScriptState p0) {
		throw new UnsupportedOperationException("not in the first commit: Opcode444Handlers.handleOpcode444");
	}

	static int handleOpcode624(ScriptState p0) {
		throw new UnsupportedOperationException("not in the first commit: Opcode444Handlers.handleOpcode624");
	}
}
