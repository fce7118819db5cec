/**
 * One static opcode handler; any call throws UnsupportedOperationException naming it.
 */
public class Opcode37Handlers {

	public Opcode37Handlers() {
	}

	static int handleOpcode37(ScriptState state) {
		throw new UnsupportedOperationException("not in the first commit: Opcode37Handlers.handleOpcode37");
	}
}
