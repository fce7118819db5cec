/**
 * Two static opcode handlers; both throw UnsupportedOperationException, so neither returns an int
 * nor alters the ScriptState.
 */
public class Opcode293Handlers {

	public Opcode293Handlers() {
	}

	static int handleOpcode293(ScriptState state) {
		throw new UnsupportedOperationException("not in the first commit: Opcode293Handlers.handleOpcode293");
	}

	static int handleOpcode685(ScriptState state) {
		throw new UnsupportedOperationException("not in the first commit: Opcode293Handlers.handleOpcode685");
	}
}
