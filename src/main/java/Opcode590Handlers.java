// skeleton: generated from its callers; fill in every body marked unwritten.

public class Opcode590Handlers {

	public Opcode590Handlers() {
	}

	static int handleOpcode590(ScriptState p0) {
		throw new UnsupportedOperationException("not in the first commit: Opcode590Handlers.handleOpcode590");
	}
}
