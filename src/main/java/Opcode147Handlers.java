// skeleton: generated from its callers; fill in every body marked unwritten.

public class Opcode147Handlers {

	public Opcode147Handlers() {
	}

	static int handleOpcode147(ScriptState p0, int p1) {
		throw new UnsupportedOperationException("not in the first commit: Opcode147Handlers.handleOpcode147");
	}

	static int handleOpcode227(ScriptState p0) {
		throw new UnsupportedOperationException("not in the first commit: Opcode147Handlers.handleOpcode227");
	}

	static int handleOpcode851(ScriptState p0, byte p1) {
		throw new UnsupportedOperationException("not in the first commit: Opcode147Handlers.handleOpcode851");
	}

	static int handleOpcode893(ScriptState p0, int p1) {
		throw new UnsupportedOperationException("not in the first commit: Opcode147Handlers.handleOpcode893");
	}
}
