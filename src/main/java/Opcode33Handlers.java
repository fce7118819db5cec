// skeleton: generated from its callers; fill in every body marked unwritten.

public class Opcode33Handlers {

	public Opcode33Handlers() {
	}

	static int handleOpcode33(ScriptState p0, int p1) {
		throw new UnsupportedOperationException("not in the first commit: Opcode33Handlers.handleOpcode33");
	}
}
