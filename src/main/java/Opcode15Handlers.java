// skeleton: generated from its callers; fill in every body marked unwritten.

public class Opcode15Handlers {

	public Opcode15Handlers() {
	}

	static int handleOpcode15(ScriptState p0) {
		throw new UnsupportedOperationException("not in the first commit: Opcode15Handlers.handleOpcode15");
	}
}
