/**
 * Four static opcode handlers: two take only a ScriptState, one adds an int and one adds a byte.
 * Each throws UnsupportedOperationException naming itself, so none returns an int or changes the
 * state.
 */
public class Opcode52Handlers {

	public Opcode52Handlers() {
	}

	static int handleOpcode262(ScriptState state, int value) {
		throw new UnsupportedOperationException("not in the first commit: Opcode52Handlers.handleOpcode262");
	}

	static int handleOpcode52(ScriptState state) {
		throw new UnsupportedOperationException("not in the first commit: Opcode52Handlers.handleOpcode52");
	}

	static int handleOpcode601(ScriptState state, byte unused) {
		throw new UnsupportedOperationException("not in the first commit: Opcode52Handlers.handleOpcode601");
	}

	static int handleOpcode900(ScriptState state) {
		throw new UnsupportedOperationException("not in the first commit: Opcode52Handlers.handleOpcode900");
	}
}
