// skeleton: generated from its callers; fill in every body marked unwritten.

public class Opcode326Handlers {

	public Opcode326Handlers() {
	}

	static int handleOpcode326(ScriptState p0) {
		throw new UnsupportedOperationException("not in the first commit: Opcode326Handlers.handleOpcode326");
	}

	static int handleOpcode918(ScriptState p0, int p1) {
		throw new UnsupportedOperationException("not in the first commit: Opcode326Handlers.handleOpcode918");
	}
}
