// skeleton: generated from its callers; fill in every body marked unwritten.

public class Opcode224Handlers {

	public Opcode224Handlers() {
	}

	static int handleOpcode224(ScriptState p0) {
		throw new UnsupportedOperationException("not in the first commit: Opcode224Handlers.handleOpcode224");
	}
}
