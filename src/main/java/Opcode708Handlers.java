/**
 * One static opcode handler; it throws UnsupportedOperationException and never reads its byte.
 */
public class Opcode708Handlers {

	public Opcode708Handlers() {
	}

	static int handleOpcode708(ScriptState state, byte unused) {
		throw new UnsupportedOperationException("not in the first commit: Opcode708Handlers.handleOpcode708");
	}
}
