// skeleton: generated from its callers; fill in every body marked unwritten.

public class Opcode124Handlers {

	public Opcode124Handlers() {
	}

	static int handleOpcode124(ScriptState p0, int p1) {
		throw new UnsupportedOperationException("not in the first commit: Opcode124Handlers.handleOpcode124");
	}

	static int handleOpcode606(ScriptState p0) {
		throw new UnsupportedOperationException("not in the first commit: Opcode124Handlers.handleOpcode606");
	}
}
