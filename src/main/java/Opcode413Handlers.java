/**
 * One static opcode handler that throws UnsupportedOperationException whenever it is invoked.
 */
public class Opcode413Handlers {

	public Opcode413Handlers() {
	}

	static int handleOpcode413(ScriptState state) {
		throw new UnsupportedOperationException("not in the first commit: Opcode413Handlers.handleOpcode413");
	}

}
