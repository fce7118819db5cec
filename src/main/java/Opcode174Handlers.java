/**
 * Two static ScriptState handlers declared to return an int; either one throws
 * UnsupportedOperationException when called.
 */
public class Opcode174Handlers {

	public Opcode174Handlers() {
	}

	static int handleOpcode174(ScriptState state) {
		throw new UnsupportedOperationException("not in the first commit: Opcode174Handlers.handleOpcode174");
	}

	static int handleOpcode662(ScriptState state) {
		throw new UnsupportedOperationException("not in the first commit: Opcode174Handlers.handleOpcode662");
	}
}
