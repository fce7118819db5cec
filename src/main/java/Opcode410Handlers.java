// skeleton: generated from its callers; fill in every body marked unwritten.

public class Opcode410Handlers {

	public Opcode410Handlers() {
	}

	static int handleOpcode410(ScriptState p0, int p1) {
		throw new UnsupportedOperationException("not in the first commit: Opcode410Handlers.handleOpcode410");
	}

	static int handleOpcode777(ScriptState p0, int p1) {
		throw new UnsupportedOperationException("not in the first commit: Opcode410Handlers.handleOpcode777");
	}
}
