// skeleton: generated from its callers; fill in every body marked unwritten.

public class Opcode578Handlers {

	public Opcode578Handlers() {
	}

	static int handleOpcode578(ScriptState p0, int p1) {
		throw new UnsupportedOperationException("not in the first commit: Opcode578Handlers.handleOpcode578");
	}
}
