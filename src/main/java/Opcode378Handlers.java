/**
 * One static opcode handler, throwing UnsupportedOperationException each time it is called.
 */
public class Opcode378Handlers {

	public Opcode378Handlers() {
	}

	static int handleOpcode378(ScriptState state) {
		throw new UnsupportedOperationException("not in the first commit: Opcode378Handlers.handleOpcode378");
	}
}
