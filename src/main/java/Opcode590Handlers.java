/**
 * One static opcode handler that throws UnsupportedOperationException on every call.
 */
public class Opcode590Handlers {

	public Opcode590Handlers() {
	}

	static int handleOpcode590(ScriptState state) {
		throw new UnsupportedOperationException("not in the first commit: Opcode590Handlers.handleOpcode590");
	}
}
