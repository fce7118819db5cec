// skeleton: generated from its callers; fill in every body marked unwritten.

public class Opcode184Handlers {

	public Opcode184Handlers() {
	}

	static int handleOpcode184(ScriptState p0) {
		throw new UnsupportedOperationException("not in the first commit: Opcode184Handlers.handleOpcode184");
	}

	static int handleOpcode213(ScriptState p0) {
		throw new UnsupportedOperationException("not in the first commit: Opcode184Handlers.handleOpcode213");
	}
}
