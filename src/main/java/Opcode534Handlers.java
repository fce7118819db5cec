/**
 * One static opcode handler, every call of which throws UnsupportedOperationException naming it.
 */
public class Opcode534Handlers {

	public Opcode534Handlers() {
	}

	static int handleOpcode534(ScriptState state) {
		throw new UnsupportedOperationException("not in the first commit: Opcode534Handlers.handleOpcode534");
	}
}
