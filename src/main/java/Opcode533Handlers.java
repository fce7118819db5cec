/**
 * One static opcode handler; it throws UnsupportedOperationException whenever called.
 */
public class Opcode533Handlers {

	public Opcode533Handlers() {
	}

	static int handleOpcode533(ScriptState state) {
		throw new UnsupportedOperationException("not in the first commit: Opcode533Handlers.handleOpcode533");
	}
}
