/**
 * Two static opcode handlers that throw UnsupportedOperationException immediately; neither reads
 * the state or the byte argument.
 */
public class Opcode240Handlers {

	public Opcode240Handlers() {
	}

	static int handleOpcode240(ScriptState state, byte unused) {
		throw new UnsupportedOperationException("not in the first commit: Opcode240Handlers.handleOpcode240");
	}

	static int handleOpcode574(ScriptState state) {
		throw new UnsupportedOperationException("not in the first commit: Opcode240Handlers.handleOpcode574");
	}
}
