// skeleton: generated from its callers; fill in every body marked unwritten.

public class Opcode317Handlers {

	public Opcode317Handlers() {
	}

	static int handleOpcode317(ScriptState p0, int p1) {
		throw new UnsupportedOperationException("not in the first commit: Opcode317Handlers.handleOpcode317");
	}

	static int handleOpcode518(ScriptState p0, byte p1) {
		throw new UnsupportedOperationException("not in the first commit: Opcode317Handlers.handleOpcode518");
	}
}
