// skeleton: generated from its callers; fill in every body marked unwritten.

public class Opcode849Handlers {

	public Opcode849Handlers() {
	}

	static int handleOpcode849(ScriptState p0) {
		throw new UnsupportedOperationException("not in the first commit: Opcode849Handlers.handleOpcode849");
	}
}
