// skeleton: generated from its callers; fill in every body marked unwritten.

public class Opcode929Handlers {

	public Opcode929Handlers() {
	}

	static int handleOpcode929(ScriptState p0) {
		throw new UnsupportedOperationException("not in the first commit: Opcode929Handlers.handleOpcode929");
	}
}
