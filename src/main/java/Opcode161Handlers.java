/**
 * One static ScriptState handler; each call to it throws UnsupportedOperationException.
 */
public class Opcode161Handlers {

	public Opcode161Handlers() {
	}

	static int handleOpcode161(ScriptState state) {
		throw new UnsupportedOperationException("not in the first commit: Opcode161Handlers.handleOpcode161");
	}
}
