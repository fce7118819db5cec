// skeleton: generated from its callers; fill in every body marked unwritten.

public class Opcode148Handlers {

	public Opcode148Handlers() {
	}

	static int handleOpcode148(ScriptState p0, int p1) {
		throw new UnsupportedOperationException("not in the first commit: Opcode148Handlers.handleOpcode148");
	}

	static int handleOpcode832(ScriptState p0, int p1) {
		throw new UnsupportedOperationException("not in the first commit: Opcode148Handlers.handleOpcode832");
	}
}
