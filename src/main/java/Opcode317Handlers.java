/**
 * Two static opcode handlers; both throw UnsupportedOperationException before reading the
 * ScriptState, the int value or the byte.
 */
public class Opcode317Handlers {

	public Opcode317Handlers() {
	}

	static int handleOpcode317(ScriptState state, int value) {
		throw new UnsupportedOperationException("not in the first commit: Opcode317Handlers.handleOpcode317");
	}

	static int handleOpcode518(ScriptState state, byte unused) {
		throw new UnsupportedOperationException("not in the first commit: Opcode317Handlers.handleOpcode518");
	}
}
