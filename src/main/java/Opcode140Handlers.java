// skeleton: generated from its callers; fill in every body marked unwritten.

public class Opcode140Handlers {

	public Opcode140Handlers() {
	}

	static int handleOpcode140(ScriptState p0) {
		throw new UnsupportedOperationException("not in the first commit: Opcode140Handlers.handleOpcode140");
	}
}
