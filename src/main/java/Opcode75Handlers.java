// skeleton: generated from its callers; fill in every body marked unwritten.

public class Opcode75Handlers {

	public Opcode75Handlers() {
	}

	static int handleOpcode528(ScriptState p0, int p1) {
		throw new UnsupportedOperationException("not in the first commit: Opcode75Handlers.handleOpcode528");
	}

	static int handleOpcode75(ScriptState p0) {
		throw new UnsupportedOperationException("not in the first commit: Opcode75Handlers.handleOpcode75");
	}
}
