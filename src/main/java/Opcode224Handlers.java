/**
 * Holds one static opcode handler that throws UnsupportedOperationException on every call.
 */
public class Opcode224Handlers {

	public Opcode224Handlers() {
	}

	static int handleOpcode224(ScriptState state) {
		throw new UnsupportedOperationException("not in the first commit: Opcode224Handlers.handleOpcode224");
	}
}
