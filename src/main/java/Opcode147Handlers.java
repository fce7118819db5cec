/**
 * Four static handlers of the running ScriptState, two with an extra int and one with a byte, each
 * declared to return an int; every call to any of them throws UnsupportedOperationException and
 * changes no state.
 */
public class Opcode147Handlers {

	public Opcode147Handlers() {
	}

	static int handleOpcode147(ScriptState state, int value) {
		throw new UnsupportedOperationException("not in the first commit: Opcode147Handlers.handleOpcode147");
	}

	static int handleOpcode227(ScriptState state) {
		throw new UnsupportedOperationException("not in the first commit: Opcode147Handlers.handleOpcode227");
	}

	static int handleOpcode851(ScriptState state, byte unused) {
		throw new UnsupportedOperationException("not in the first commit: Opcode147Handlers.handleOpcode851");
	}

	static int handleOpcode893(ScriptState state, int value) {
		throw new UnsupportedOperationException("not in the first commit: Opcode147Handlers.handleOpcode893");
	}
}
