/**
 * Gathers five static handlers, each taking the running ScriptState (two with an extra int) and
 * declared to return an int; every one throws UnsupportedOperationException on any call, so the
 * state is left untouched and no value ever reaches the caller.
 */
public class Opcode0Handlers {

	public Opcode0Handlers() {
	}

	static int handleOpcode0(ScriptState state) {
		throw new UnsupportedOperationException("not in the first commit: Opcode0Handlers.handleOpcode0");
	}

	static int handleOpcode248(ScriptState state) {
		throw new UnsupportedOperationException("not in the first commit: Opcode0Handlers.handleOpcode248");
	}

	static int handleOpcode405(ScriptState state, int value) {
		throw new UnsupportedOperationException("not in the first commit: Opcode0Handlers.handleOpcode405");
	}

	static int handleOpcode548(ScriptState state) {
		throw new UnsupportedOperationException("not in the first commit: Opcode0Handlers.handleOpcode548");
	}

	static int handleOpcode764(ScriptState state, int value) {
		throw new UnsupportedOperationException("not in the first commit: Opcode0Handlers.handleOpcode764");
	}
}
