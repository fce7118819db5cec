/**
 * One static opcode handler that throws UnsupportedOperationException whenever it is called.
 */
public class Opcode929Handlers {

	public Opcode929Handlers() {
	}

	static int handleOpcode929(ScriptState state) {
		throw new UnsupportedOperationException("not in the first commit: Opcode929Handlers.handleOpcode929");
	}
}
