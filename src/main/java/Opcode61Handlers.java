// skeleton: generated from its callers; fill in every body marked unwritten.

public class Opcode61Handlers {

	public Opcode61Handlers() {
	}

	static int handleOpcode61(ScriptState p0) {
		throw new UnsupportedOperationException("not in the first commit: Opcode61Handlers.handleOpcode61");
	}
}
