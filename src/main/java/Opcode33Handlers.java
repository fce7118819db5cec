/**
 * One static opcode handler that throws UnsupportedOperationException and never reads value.
 */
public class Opcode33Handlers {

	public Opcode33Handlers() {
	}

	static int handleOpcode33(ScriptState state, int value) {
		throw new UnsupportedOperationException("not in the first commit: Opcode33Handlers.handleOpcode33");
	}
}
