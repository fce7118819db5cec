/**
 * One static opcode handler; it throws UnsupportedOperationException, so value is never used.
 */
public class Opcode791Handlers {

	public Opcode791Handlers() {
	}

	static int handleOpcode791(ScriptState state, int value) {
		throw new UnsupportedOperationException("not in the first commit: Opcode791Handlers.handleOpcode791");
	}
}
