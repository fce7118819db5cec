// skeleton: generated from its callers; fill in every body marked unwritten.

public class Opcode398Handlers {

	public Opcode398Handlers() {
	}

	static int handleOpcode398(ScriptState p0) {
		throw new UnsupportedOperationException("not in the first commit: Opcode398Handlers.handleOpcode398");
	}

	static int handleOpcode665(ScriptState p0) {
		throw new UnsupportedOperationException("not in the first commit: Opcode398Handlers.handleOpcode665");
	}
}
