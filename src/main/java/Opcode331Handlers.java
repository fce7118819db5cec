/**
 * Three static opcode handlers that take only a ScriptState; each throws
 * UnsupportedOperationException naming its class and handler, so none returns or changes state.
 */
public class Opcode331Handlers {

	public Opcode331Handlers() {
	}

	static int handleOpcode331(ScriptState state) {
		throw new UnsupportedOperationException("not in the first commit: Opcode331Handlers.handleOpcode331");
	}

	static int handleOpcode365(ScriptState state) {
		throw new UnsupportedOperationException("not in the first commit: Opcode331Handlers.handleOpcode365");
	}

	static int handleOpcode713(ScriptState state) {
		throw new UnsupportedOperationException("not in the first commit: Opcode331Handlers.handleOpcode713");
	}
}
