/**
 * One static opcode handler that throws UnsupportedOperationException before it reads the state.
 */
public class Opcode61Handlers {

	public Opcode61Handlers() {
	}

	static int handleOpcode61(ScriptState state) {
		throw new UnsupportedOperationException("not in the first commit: Opcode61Handlers.handleOpcode61");
	}
}
