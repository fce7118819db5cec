/**
 * One static opcode handler; it throws UnsupportedOperationException and leaves value unread.
 */
public class Opcode578Handlers {

	public Opcode578Handlers() {
	}

	static int handleOpcode578(ScriptState state, int value) {
		throw new UnsupportedOperationException("not in the first commit: Opcode578Handlers.handleOpcode578");
	}
}
