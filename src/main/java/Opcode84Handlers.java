/**
 * One static opcode handler; every call throws UnsupportedOperationException naming the handler.
 */
public class Opcode84Handlers {

	public Opcode84Handlers() {
	}

	static int handleOpcode480(ScriptState state) {
		throw new UnsupportedOperationException("not in the first commit: Opcode84Handlers.handleOpcode480");
	}
}
