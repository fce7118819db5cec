/**
 * Two static opcode handlers, each throwing UnsupportedOperationException with a message naming
 * the class and handler.
 */
public class Opcode256Handlers {

	public Opcode256Handlers() {
	}

	static int handleOpcode256(ScriptState state) {
		throw new UnsupportedOperationException("not in the first commit: Opcode256Handlers.handleOpcode256");
	}

	static int handleOpcode871(ScriptState state) {
		throw new UnsupportedOperationException("not in the first commit: Opcode256Handlers.handleOpcode871");
	}
}
