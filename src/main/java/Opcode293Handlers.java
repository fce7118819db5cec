// skeleton: generated from its callers; fill in every body marked unwritten.

public class Opcode293Handlers {

	public Opcode293Handlers() {
	}

	static int handleOpcode293(ScriptState p0) {
		throw new UnsupportedOperationException("not in the first commit: Opcode293Handlers.handleOpcode293");
	}

	static int handleOpcode685(ScriptState p0) {
		throw new UnsupportedOperationException("not in the first commit: Opcode293Handlers.handleOpcode685");
	}
}
