// skeleton: generated from its callers; fill in every body marked unwritten.

public class Opcode557Handlers {

	public Opcode557Handlers() {
	}

	static int handleOpcode557(ScriptState p0) {
		throw new UnsupportedOperationException("not in the first commit: Opcode557Handlers.handleOpcode557");
	}
}
