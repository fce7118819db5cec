/**
 * Two static handlers of a ScriptState, the first also taking an int; each throws
 * UnsupportedOperationException whenever called.
 */
public class Opcode209Handlers {

	public Opcode209Handlers() {
	}

	static int handleOpcode209(ScriptState state, int value) {
		throw new UnsupportedOperationException("not in the first commit: Opcode209Handlers.handleOpcode209");
	}

	static int handleOpcode632(ScriptState state) {
		throw new UnsupportedOperationException("not in the first commit: Opcode209Handlers.handleOpcode632");
	}
}
