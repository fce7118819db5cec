// skeleton: generated from its callers; fill in every body marked unwritten.

public class Opcode553Handlers {

	public Opcode553Handlers() {
	}

	static int handleOpcode553(ScriptState p0) {
		throw new UnsupportedOperationException("not in the first commit: Opcode553Handlers.handleOpcode553");
	}
}
