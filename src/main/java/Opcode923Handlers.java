/**
 * One static opcode handler; it throws UnsupportedOperationException without reading the byte
 * argument.
 */
public class Opcode923Handlers {

	public Opcode923Handlers() {
	}

	static int handleOpcode923(ScriptState state, byte unused) {
		throw new UnsupportedOperationException("not in the first commit: Opcode923Handlers.handleOpcode923");
	}
}
