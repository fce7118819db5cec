// skeleton: generated from its callers; fill in every body marked unwritten.

public class Opcode186Handlers {

	public Opcode186Handlers() {
	}

	static int handleOpcode186(ScriptState p0) {
		throw new UnsupportedOperationException("not in the first commit: Opcode186Handlers.handleOpcode186");
	}

	static int handleOpcode915(ScriptState p0, int p1) {
		throw new UnsupportedOperationException("not in the first commit: Opcode186Handlers.handleOpcode915");
	}
}
