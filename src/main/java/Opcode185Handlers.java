/**
 * Two static handlers of a ScriptState, the second also taking a byte; both throw
 * UnsupportedOperationException when called.
 */
public class Opcode185Handlers {

	public Opcode185Handlers() {
	}

	static int handleOpcode185(ScriptState state) {
		throw new UnsupportedOperationException("not in the first commit: Opcode185Handlers.handleOpcode185");
	}

	static int handleOpcode896(ScriptState state, byte unused) {
		throw new UnsupportedOperationException("not in the first commit: Opcode185Handlers.handleOpcode896");
	}
}
