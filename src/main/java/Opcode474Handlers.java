/**
 * One static opcode handler; invoking it throws UnsupportedOperationException every time.
 */
public class Opcode474Handlers {

	public Opcode474Handlers() {
	}

	static int handleOpcode474(ScriptState state) {
		throw new UnsupportedOperationException("not in the first commit: Opcode474Handlers.handleOpcode474");
	}
}
