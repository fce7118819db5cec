/**
 * One static opcode handler that throws UnsupportedOperationException before reading value.
 */
public class Opcode880Handlers {

	public Opcode880Handlers() {
	}

	static int handleOpcode880(ScriptState state, int value) {
		throw new UnsupportedOperationException("not in the first commit: Opcode880Handlers.handleOpcode880");
	}
}
