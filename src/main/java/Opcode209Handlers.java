// skeleton: generated from its callers; fill in every body marked unwritten.

public class Opcode209Handlers {

	public Opcode209Handlers() {
	}

	static int handleOpcode209(ScriptState p0, int p1) {
		throw new UnsupportedOperationException("not in the first commit: Opcode209Handlers.handleOpcode209");
	}

	static int handleOpcode632(ScriptState p0) {
		throw new UnsupportedOperationException("not in the first commit: Opcode209Handlers.handleOpcode632");
	}
}
