/**
 * Two static opcode handlers; each throws UnsupportedOperationException at once, so the
 * ScriptState and value stay unread.
 */
public class Opcode425Handlers {

	public Opcode425Handlers() {
	}

	static int handleOpcode425(ScriptState state) {
		throw new UnsupportedOperationException("not in the first commit: Opcode425Handlers.handleOpcode425");
	}

	static int handleOpcode715(ScriptState state, int value) {
		throw new UnsupportedOperationException("not in the first commit: Opcode425Handlers.handleOpcode715");
	}
}
