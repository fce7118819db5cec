// skeleton: generated from its callers; fill in every body marked unwritten.

public class Opcode533Handlers {

	public Opcode533Handlers() {
	}

	static int handleOpcode533(ScriptState p0) {
		throw new UnsupportedOperationException("not in the first commit: Opcode533Handlers.handleOpcode533");
	}
}
