/**
 * Three static opcode handlers over a ScriptState; each throws UnsupportedOperationException
 * naming itself, so none yields an int result and none changes the state.
 */
public class Opcode28Handlers {

	public Opcode28Handlers() {
	}

	static int handleOpcode199(ScriptState state) {
		throw new UnsupportedOperationException("not in the first commit: Opcode28Handlers.handleOpcode199");
	}

	static int handleOpcode28(ScriptState state) {
		throw new UnsupportedOperationException("not in the first commit: Opcode28Handlers.handleOpcode28");
	}

	static int handleOpcode78(ScriptState state) {
		throw new UnsupportedOperationException("not in the first commit: Opcode28Handlers.handleOpcode78");
	}
}
