/**
 * Two static opcode handlers, one of which also takes an int; both throw
 * UnsupportedOperationException and return no int result.
 */
public class Opcode75Handlers {

	public Opcode75Handlers() {
	}

	static int handleOpcode528(ScriptState state, int value) {
		throw new UnsupportedOperationException("not in the first commit: Opcode75Handlers.handleOpcode528");
	}

	static int handleOpcode75(ScriptState state) {
		throw new UnsupportedOperationException("not in the first commit: Opcode75Handlers.handleOpcode75");
	}
}
