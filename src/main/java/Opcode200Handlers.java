/**
 * Two static ScriptState handlers declared to return an int; calling either throws
 * UnsupportedOperationException.
 */
public class Opcode200Handlers {

	public Opcode200Handlers() {
	}

	static int handleOpcode200(ScriptState state) {
		throw new UnsupportedOperationException("not in the first commit: Opcode200Handlers.handleOpcode200");
	}

	static int handleOpcode477(ScriptState state) {
		throw new UnsupportedOperationException("not in the first commit: Opcode200Handlers.handleOpcode477");
	}
}
