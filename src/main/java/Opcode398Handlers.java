/**
 * Two static opcode handlers; both throw UnsupportedOperationException on every call and return no
 * int.
 */
public class Opcode398Handlers {

	public Opcode398Handlers() {
	}

	static int handleOpcode398(ScriptState state) {
		throw new UnsupportedOperationException("not in the first commit: Opcode398Handlers.handleOpcode398");
	}

	static int handleOpcode665(ScriptState state) {
		throw new UnsupportedOperationException("not in the first commit: Opcode398Handlers.handleOpcode665");
	}
}
