/**
 * One static opcode handler that throws UnsupportedOperationException before touching its state.
 */
public class Opcode553Handlers {

	public Opcode553Handlers() {
	}

	static int handleOpcode553(ScriptState state) {
		throw new UnsupportedOperationException("not in the first commit: Opcode553Handlers.handleOpcode553");
	}
}
