// skeleton: generated from its callers; fill in every body marked unwritten.

public class Opcode425Handlers {

	public Opcode425Handlers() {
	}

	static int handleOpcode425(ScriptState p0) {
		throw new UnsupportedOperationException("not in the first commit: Opcode425Handlers.handleOpcode425");
	}

	static int handleOpcode715(ScriptState p0, int p1) {
		throw new UnsupportedOperationException("not in the first commit: Opcode425Handlers.handleOpcode715");
	}
}
