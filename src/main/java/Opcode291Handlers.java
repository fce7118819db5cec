// skeleton: generated from its callers; fill in every body marked unwritten.

public class Opcode291Handlers {

	public Opcode291Handlers() {
	}

	static int handleOpcode291(ScriptState p0) {
		throw new UnsupportedOperationException("not in the first commit: Opcode291Handlers.handleOpcode291");
	}
}
