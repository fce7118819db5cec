/**
 * Five static handlers, each taking only the interpreter's ScriptState and declared to return an
 * int; every one throws UnsupportedOperationException as soon as it is called, so nothing is
 * popped from or pushed onto the state's stacks and no result reaches the caller.
 */
public class Opcode114Handlers {

	public Opcode114Handlers() {
	}

	static int handleOpcode114(ScriptState state) {
		throw new UnsupportedOperationException("not in the first commit: Opcode114Handlers.handleOpcode114");
	}

	static int handleOpcode318(ScriptState state) {
		throw new UnsupportedOperationException("not in the first commit: Opcode114Handlers.handleOpcode318");
	}

	static int handleOpcode468(ScriptState state) {
		throw new UnsupportedOperationException("not in the first commit: Opcode114Handlers.handleOpcode468");
	}

	static int handleOpcode862(ScriptState state) {
		throw new UnsupportedOperationException("not in the first commit: Opcode114Handlers.handleOpcode862");
	}

	static int handleOpcode933(ScriptState state) {
		throw new UnsupportedOperationException("not in the first commit: Opcode114Handlers.handleOpcode933");
	}
}
