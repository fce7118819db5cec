/**
 * Three static opcode handlers that take only a ScriptState; each throws
 * UnsupportedOperationException naming this class and the handler, so none returns an int.
 */
public class Opcode95Handlers {

	public Opcode95Handlers() {
	}

	static int handleOpcode505(ScriptState state) {
		throw new UnsupportedOperationException("not in the first commit: Opcode95Handlers.handleOpcode505");
	}

	static int handleOpcode95(ScriptState state) {
		throw new UnsupportedOperationException("not in the first commit: Opcode95Handlers.handleOpcode95");
	}

	static int handleOpcode961(ScriptState state) {
		throw new UnsupportedOperationException("not in the first commit: Opcode95Handlers.handleOpcode961");
	}
}
