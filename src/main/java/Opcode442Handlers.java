/**
 * Three static opcode handlers that take a ScriptState, and for two of them also an int or a byte;
 * each throws UnsupportedOperationException before reading anything, so none returns an int.
 */
public class Opcode442Handlers {

	public Opcode442Handlers() {
	}

	static int handleOpcode442(ScriptState state, int value) {
		throw new UnsupportedOperationException("not in the first commit: Opcode442Handlers.handleOpcode442");
	}

	static int handleOpcode580(ScriptState state, byte unused) {
		throw new UnsupportedOperationException("not in the first commit: Opcode442Handlers.handleOpcode580");
	}

	static int handleOpcode634(ScriptState state) {
		throw new UnsupportedOperationException("not in the first commit: Opcode442Handlers.handleOpcode634");
	}
}
