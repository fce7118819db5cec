// skeleton: generated from its callers; fill in every body marked unwritten.

public class Opcode378Handlers {

	public Opcode378Handlers() {
	}

	static int handleOpcode378(ScriptState p0) {
		throw new UnsupportedOperationException("not in the first commit: Opcode378Handlers.handleOpcode378");
	}
}
