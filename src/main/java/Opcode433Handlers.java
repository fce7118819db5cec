/**
 * Five static opcode handlers: three take only a ScriptState, one adds a byte and one adds an int.
 * Each throws UnsupportedOperationException naming this class and the handler before reading any
 * argument, so none returns an int. They share no state and need no call order.
 */
public class Opcode433Handlers {

	public Opcode433Handlers() {
	}

	static int handleOpcode433(ScriptState state) {
		throw new UnsupportedOperationException("not in the first commit: Opcode433Handlers.handleOpcode433");
	}

	static int handleOpcode498(ScriptState state) {
		throw new UnsupportedOperationException("not in the first commit: Opcode433Handlers.handleOpcode498");
	}

	static int handleOpcode519(ScriptState state) {
		throw new UnsupportedOperationException("not in the first commit: Opcode433Handlers.handleOpcode519");
	}

	static int handleOpcode607(ScriptState state, byte unused) {
		throw new UnsupportedOperationException("not in the first commit: Opcode433Handlers.handleOpcode607");
	}

	static int handleOpcode700(ScriptState state, int value) {
		throw new UnsupportedOperationException("not in the first commit: Opcode433Handlers.handleOpcode700");
	}
}
