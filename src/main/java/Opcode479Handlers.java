// skeleton: generated from its callers; fill in every body marked unwritten.

public class Opcode479Handlers {

	public Opcode479Handlers() {
	}

	static int handleOpcode479(ScriptState p0) {
		throw new UnsupportedOperationException("not in the first commit: Opcode479Handlers.handleOpcode479");
	}

	static int handleOpcode652(ScriptState p0) {
		throw new UnsupportedOperationException("not in the first commit: Opcode479Handlers.handleOpcode652");
	}
}
