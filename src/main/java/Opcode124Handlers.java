/**
 * Two static handlers, one taking an extra int, declared to return an int; both always throw
 * UnsupportedOperationException.
 */
public class Opcode124Handlers {

	public Opcode124Handlers() {
	}

	static int handleOpcode124(ScriptState state, int value) {
		throw new UnsupportedOperationException("not in the first commit: Opcode124Handlers.handleOpcode124");
	}

	static int handleOpcode606(ScriptState state) {
		throw new UnsupportedOperationException("not in the first commit: Opcode124Handlers.handleOpcode606");
	}
}
