// skeleton: generated from its callers; fill in every body marked unwritten.

public class Opcode95Handlers {

	public Opcode95Handlers() {
	}

	static int handleOpcode505(ScriptState p0) {
		throw new UnsupportedOperationException("not in the first commit: Opcode95Handlers.handleOpcode505");
	}

	static int handleOpcode95(ScriptState p0) {
		throw new UnsupportedOperationException("not in the first commit: Opcode95Handlers.handleOpcode95");
	}

	static int handleOpcode961(ScriptState p0) {
		throw new UnsupportedOperationException("not in the first commit: Opcode95Handlers.handleOpcode961");
	}
}
