// skeleton: generated from its callers; fill in every body marked unwritten.

public class Opcode174Handlers {

	public Opcode174Handlers() {
	}

	static int handleOpcode174(ScriptState p0) {
		throw new UnsupportedOperationException("not in the first commit: Opcode174Handlers.handleOpcode174");
	}

	static int handleOpcode662(ScriptState p0) {
		throw new UnsupportedOperationException("not in the first commit: Opcode174Handlers.handleOpcode662");
	}
}
