// skeleton: generated from its callers; fill in every body marked unwritten.

public class Opcode311Handlers {

	public Opcode311Handlers() {
	}

	static int handleOpcode311(ScriptState p0, byte p1) {
		throw new UnsupportedOperationException("not in the first commit: Opcode311Handlers.handleOpcode311");
	}

	static int handleOpcode520(ScriptState p0, byte p1) {
		throw new UnsupportedOperationException("not in the first commit: Opcode311Handlers.handleOpcode520");
	}

	static int handleOpcode571(ScriptState p0) {
		throw new UnsupportedOperationException("not in the first commit: Opcode311Handlers.handleOpcode571");
	}

	static int handleOpcode739(ScriptState p0, byte p1) {
		throw new UnsupportedOperationException("not in the first commit: Opcode311Handlers.handleOpcode739");
	}

	static int handleOpcode978(ScriptState p0, byte p1) {
		throw new UnsupportedOperationException("not in the first commit: Opcode311Handlers.handleOpcode978");
	}
}
