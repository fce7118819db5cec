/**
 * Three static opcode handlers, two of which also take an int value; each throws
 * UnsupportedOperationException naming itself before any argument is read.
 */
public class Opcode74Handlers {

	public Opcode74Handlers() {
	}

	static int handleOpcode645(ScriptState state) {
		throw new UnsupportedOperationException("not in the first commit: Opcode74Handlers.handleOpcode645");
	}

	static int handleOpcode74(ScriptState state, int value) {
		throw new UnsupportedOperationException("not in the first commit: Opcode74Handlers.handleOpcode74");
	}

	static int handleOpcode964(ScriptState state, int value) {
		throw new UnsupportedOperationException("not in the first commit: Opcode74Handlers.handleOpcode964");
	}
}
