/**
 * One static handler of a ScriptState and an int; it throws UnsupportedOperationException.
 */
public class Opcode129Handlers {

	public Opcode129Handlers() {
	}

	static int handleOpcode129(ScriptState state, int value) {
		throw new UnsupportedOperationException("not in the first commit: Opcode129Handlers.handleOpcode129");
	}
}
