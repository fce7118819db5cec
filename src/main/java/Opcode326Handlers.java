/**
 * Two static opcode handlers that throw UnsupportedOperationException on every call, leaving the
 * ScriptState and value unread.
 */
public class Opcode326Handlers {

	public Opcode326Handlers() {
	}

	static int handleOpcode326(ScriptState state) {
		throw new UnsupportedOperationException("not in the first commit: Opcode326Handlers.handleOpcode326");
	}

	static int handleOpcode918(ScriptState state, int value) {
		throw new UnsupportedOperationException("not in the first commit: Opcode326Handlers.handleOpcode918");
	}
}
