/**
 * Holds one static opcode handler that throws UnsupportedOperationException whenever called.
 */
public class Opcode223Handlers {

	public Opcode223Handlers() {
	}

	static int handleOpcode223(ScriptState state) {
		throw new UnsupportedOperationException("not in the first commit: Opcode223Handlers.handleOpcode223");
	}
}
