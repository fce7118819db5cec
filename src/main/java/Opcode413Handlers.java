// skeleton: generated from its callers; fill in every body marked unwritten.

public class Opcode413Handlers {

	public Opcode413Handlers() {
	}

	static int handleOpcode413(ScriptState p0) {
		throw new UnsupportedOperationException("not in the first commit: Opcode413Handlers.handleOpcode413");
	}

}
