// skeleton: generated from its callers; fill in every body marked unwritten.

public class Opcode256Handlers {

	public Opcode256Handlers() {
	}

	static int handleOpcode256(ScriptState p0) {
		throw new UnsupportedOperationException("not in the first commit: Opcode256Handlers.handleOpcode256");
	}

	static int handleOpcode871(ScriptState p0) {
		throw new UnsupportedOperationException("not in the first commit: Opcode256Handlers.handleOpcode871");
	}
}
