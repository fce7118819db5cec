// skeleton: generated from its callers; fill in every body marked unwritten.

public class Opcode433Handlers {

	public Opcode433Handlers() {
	}

	static int handleOpcode433(ScriptState p0) {
		throw new UnsupportedOperationException("not in the first commit: Opcode433Handlers.handleOpcode433");
	}

	static int handleOpcode498(ScriptState p0) {
		throw new UnsupportedOperationException("not in the first commit: Opcode433Handlers.handleOpcode498");
	}

	static int handleOpcode519(ScriptState p0) {
		throw new UnsupportedOperationException("not in the first commit: Opcode433Handlers.handleOpcode519");
	}

	static int handleOpcode607(ScriptState p0, byte p1) {
		throw new UnsupportedOperationException("not in the first commit: Opcode433Handlers.handleOpcode607");
	}

	static int handleOpcode700(ScriptState p0, int p1) {
		throw new UnsupportedOperationException("not in the first commit: Opcode433Handlers.handleOpcode700");
	}
}
