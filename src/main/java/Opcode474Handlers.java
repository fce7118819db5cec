// skeleton: generated from its callers; fill in every body marked unwritten.

public class Opcode474Handlers {

	public Opcode474Handlers() {
	}

	static int handleOpcode474(ScriptState p0) {
		throw new UnsupportedOperationException("not in the first commit: Opcode474Handlers.handleOpcode474");
	}
}
