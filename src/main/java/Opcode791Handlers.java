// skeleton: generated from its callers; fill in every body marked unwritten.

public class Opcode791Handlers {

	public Opcode791Handlers() {
	}

	static int handleOpcode791(ScriptState p0, int p1) {
		throw new UnsupportedOperationException("not in the first commit: Opcode791Handlers.handleOpcode791");
	}
}
