// skeleton: generated from its callers; fill in every body marked unwritten.

public class Opcode52Handlers {

	public Opcode52Handlers() {
	}

	static int handleOpcode262(ScriptState p0, int p1) {
		throw new UnsupportedOperationException("not in the first commit: Opcode52Handlers.handleOpcode262");
	}

	static int handleOpcode52(ScriptState p0) {
		throw new UnsupportedOperationException("not in the first commit: Opcode52Handlers.handleOpcode52");
	}

	static int handleOpcode601(ScriptState p0, byte p1) {
		throw new UnsupportedOperationException("not in the first commit: Opcode52Handlers.handleOpcode601");
	}

	static int handleOpcode900(ScriptState p0) {
		throw new UnsupportedOperationException("not in the first commit: Opcode52Handlers.handleOpcode900");
	}
}
