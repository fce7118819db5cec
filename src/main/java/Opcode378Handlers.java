// skeleton: generated from its callers; fill in every body marked unwritten.

public class Opcode378Handlers {

	public Opcode378Handlers() {
	}

	static int handleOpcode378(ScriptState p0) {
		throw new UnsupportedOperationException("unwritten: Opcode378Handlers.handleOpcode378");
	}
}
