// skeleton: generated from its callers; fill in every body marked unwritten.

public class Opcode512Handlers {

	public Opcode512Handlers() {
	}

	static int handleOpcode512(ScriptState p0) {
		throw new UnsupportedOperationException("not in the first commit: Opcode512Handlers.handleOpcode512");
	}

	static int handleOpcode834(ScriptState p0) {
		throw new UnsupportedOperationException("not in the first commit: Opcode512Handlers.handleOpcode834");
	}
}
