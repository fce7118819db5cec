// skeleton: generated from its callers; fill in every body marked unwritten.

public class Opcode49Handlers {

	public Opcode49Handlers() {
	}

	static int handleOpcode49(ScriptState p0, int p1) {
		throw new UnsupportedOperationException("not in the first commit: Opcode49Handlers.handleOpcode49");
	}

	static int handleOpcode677(ScriptState p0, int p1) {
		throw new UnsupportedOperationException("not in the first commit: Opcode49Handlers.handleOpcode677");
	}
}
