// skeleton: generated from its callers; fill in every body marked unwritten.

public class Opcode110Handlers {

	public Opcode110Handlers() {
	}

	static int handleOpcode110(ScriptState p0) {
		throw new UnsupportedOperationException("not in the first commit: Opcode110Handlers.handleOpcode110");
	}

	static int handleOpcode239(ScriptState p0, int p1) {
		throw new UnsupportedOperationException("not in the first commit: Opcode110Handlers.handleOpcode239");
	}

	static int handleOpcode403(ScriptState p0) {
		throw new UnsupportedOperationException("not in the first commit: Opcode110Handlers.handleOpcode403");
	}

	static int handleOpcode935(ScriptState p0) {
		throw new UnsupportedOperationException("not in the first commit: Opcode110Handlers.handleOpcode935");
	}
}
