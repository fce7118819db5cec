// skeleton: generated from its callers; fill in every body marked unwritten.

public class Opcode161Handlers {

	public Opcode161Handlers() {
	}

	static int handleOpcode161(ScriptState p0) {
		throw new UnsupportedOperationException("not in the first commit: Opcode161Handlers.handleOpcode161");
	}
}
