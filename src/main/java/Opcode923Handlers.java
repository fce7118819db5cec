// skeleton: generated from its callers; fill in every body marked unwritten.

public class Opcode923Handlers {

	public Opcode923Handlers() {
	}

	static int handleOpcode923(ScriptState p0, byte p1) {
		throw new UnsupportedOperationException("not in the first commit: Opcode923Handlers.handleOpcode923");
	}
}
