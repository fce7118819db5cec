// skeleton: generated from its callers; fill in every body marked unwritten.

public class Opcode37Handlers {

	public Opcode37Handlers() {
	}

	static int handleOpcode37(ScriptState p0) {
		throw new UnsupportedOperationException("not in the first commit: Opcode37Handlers.handleOpcode37");
	}
}
