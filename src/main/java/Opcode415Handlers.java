/**
 * One static opcode handler; each call ends in UnsupportedOperationException.
 */
public class Opcode415Handlers {

	public Opcode415Handlers() {
	}

	static int handleOpcode415(ScriptState state) {
		throw new UnsupportedOperationException("not in the first commit: Opcode415Handlers.handleOpcode415");
	}
}
