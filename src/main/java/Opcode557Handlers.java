/**
 * One static opcode handler; calls end in UnsupportedOperationException, returning nothing.
 */
public class Opcode557Handlers {

	public Opcode557Handlers() {
	}

	static int handleOpcode557(ScriptState state) {
		throw new UnsupportedOperationException("not in the first commit: Opcode557Handlers.handleOpcode557");
	}
}
