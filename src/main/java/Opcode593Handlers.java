// skeleton: generated from its callers; fill in every body marked unwritten.

public class Opcode593Handlers {

	public Opcode593Handlers() {
	}

	static int handleOpcode593(ScriptState p0, int p1) {
		throw new UnsupportedOperationException("not in the first commit: Opcode593Handlers.handleOpcode593");
	}
}
