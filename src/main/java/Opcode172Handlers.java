// skeleton: generated from its callers; fill in every body marked unwritten.

public class Opcode172Handlers {

	public Opcode172Handlers() {
	}

	static int handleOpcode172(ScriptState p0, byte p1) {
		throw new UnsupportedOperationException("not in the first commit: Opcode172Handlers.handleOpcode172");
	}
}
