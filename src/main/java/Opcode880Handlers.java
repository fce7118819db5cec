// skeleton: generated from its callers; fill in every body marked unwritten.

public class Opcode880Handlers {

	public Opcode880Handlers() {
	}

	static int handleOpcode880(ScriptState p0, int p1) {
		throw new UnsupportedOperationException("not in the first commit: Opcode880Handlers.handleOpcode880");
	}
}
