/**
 * Three static handlers of a ScriptState, the last also taking an int, declared to return an int;
 * each throws UnsupportedOperationException whenever called, leaving the state unchanged.
 */
public class Opcode169Handlers {

	public Opcode169Handlers() {
	}

	static int handleOpcode169(ScriptState state) {
		throw new UnsupportedOperationException("not in the first commit: Opcode169Handlers.handleOpcode169");
	}

	static int handleOpcode699(ScriptState state) {
		throw new UnsupportedOperationException("not in the first commit: Opcode169Handlers.handleOpcode699");
	}

	static int handleOpcode891(ScriptState state, int value) {
		throw new UnsupportedOperationException("not in the first commit: Opcode169Handlers.handleOpcode891");
	}
}
