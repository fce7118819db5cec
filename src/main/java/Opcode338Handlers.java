/**
 * One static opcode handler; every call throws UnsupportedOperationException, leaving value
 * unread.
 */
public class Opcode338Handlers {

	public Opcode338Handlers() {
	}

	static int handleOpcode338(ScriptState state, int value) {
		throw new UnsupportedOperationException("not in the first commit: Opcode338Handlers.handleOpcode338");
	}
}
