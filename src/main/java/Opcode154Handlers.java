/**
 * Two static ScriptState handlers declared to return an int; calling either one throws
 * UnsupportedOperationException.
 */
public class Opcode154Handlers {

	public Opcode154Handlers() {
	}

	static int handleOpcode154(ScriptState state) {
		throw new UnsupportedOperationException("not in the first commit: Opcode154Handlers.handleOpcode154");
	}

	static int handleOpcode180(ScriptState state) {
		throw new UnsupportedOperationException("not in the first commit: Opcode154Handlers.handleOpcode180");
	}
}
