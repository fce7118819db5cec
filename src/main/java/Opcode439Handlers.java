/**
 * Three static opcode handlers over a ScriptState; each throws UnsupportedOperationException at
 * once, so none returns an int or alters the state.
 */
public class Opcode439Handlers {

	public Opcode439Handlers() {
	}

	static int handleOpcode439(ScriptState state) {
		throw new UnsupportedOperationException("not in the first commit: Opcode439Handlers.handleOpcode439");
	}

	static int handleOpcode597(ScriptState state) {
		throw new UnsupportedOperationException("not in the first commit: Opcode439Handlers.handleOpcode597");
	}

	static int handleOpcode678(ScriptState state) {
		throw new UnsupportedOperationException("not in the first commit: Opcode439Handlers.handleOpcode678");
	}
}
