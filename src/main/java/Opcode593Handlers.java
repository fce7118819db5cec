/**
 * One static opcode handler; every call throws UnsupportedOperationException, and value is never
 * read.
 */
public class Opcode593Handlers {

	public Opcode593Handlers() {
	}

	static int handleOpcode593(ScriptState state, int value) {
		throw new UnsupportedOperationException("not in the first commit: Opcode593Handlers.handleOpcode593");
	}
}
