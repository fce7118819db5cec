// skeleton: generated from its callers; fill in every body marked unwritten.

public class Opcode154Handlers {

	public Opcode154Handlers() {
	}

	static int handleOpcode154(ScriptState p0) {
		throw new UnsupportedOperationException("not in the first commit: Opcode154Handlers.handleOpcode154");
	}

	static int handleOpcode180(ScriptState p0) {
		throw new UnsupportedOperationException("not in the first commit: Opcode154Handlers.handleOpcode180");
	}
}
