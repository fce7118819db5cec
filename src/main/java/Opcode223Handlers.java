// skeleton: generated from its callers; fill in every body marked unwritten.

public class Opcode223Handlers {

	public Opcode223Handlers() {
	}

	static int handleOpcode223(ScriptState p0) {
		throw new UnsupportedOperationException("not in the first commit: Opcode223Handlers.handleOpcode223");
	}
}
