// skeleton: generated from its callers; fill in every body marked unwritten.

public class Opcode344Handlers {

	public Opcode344Handlers() {
	}

	static int handleOpcode344(ScriptState p0) {
		throw new UnsupportedOperationException("not in the first commit: Opcode344Handlers.handleOpcode344");
	}

	static int handleOpcode987(ScriptState p0, byte p1) {
		throw new UnsupportedOperationException("not in the first commit: Opcode344Handlers.handleOpcode987");
	}
}
