/**
 * Four static handlers taking a ScriptState, one also an int, and declared to return an int; each
 * throws UnsupportedOperationException whenever it is called, so none reads the stack or yields a
 * value.
 */
public class Opcode110Handlers {

	public Opcode110Handlers() {
	}

	static int handleOpcode110(ScriptState state) {
		throw new UnsupportedOperationException("not in the first commit: Opcode110Handlers.handleOpcode110");
	}

	static int handleOpcode239(ScriptState state, int value) {
		throw new UnsupportedOperationException("not in the first commit: Opcode110Handlers.handleOpcode239");
	}

	static int handleOpcode403(ScriptState state) {
		throw new UnsupportedOperationException("not in the first commit: Opcode110Handlers.handleOpcode403");
	}

	static int handleOpcode935(ScriptState state) {
		throw new UnsupportedOperationException("not in the first commit: Opcode110Handlers.handleOpcode935");
	}
}
