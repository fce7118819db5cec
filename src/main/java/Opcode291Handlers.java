/**
 * One static opcode handler that throws UnsupportedOperationException on each call.
 */
public class Opcode291Handlers {

	public Opcode291Handlers() {
	}

	static int handleOpcode291(ScriptState state) {
		throw new UnsupportedOperationException("not in the first commit: Opcode291Handlers.handleOpcode291");
	}
}
