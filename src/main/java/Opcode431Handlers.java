/**
 * One static opcode handler whose body throws UnsupportedOperationException on every call.
 */
public class Opcode431Handlers {

	public Opcode431Handlers() {
	}

	static int handleOpcode431(ScriptState state) {
		throw new UnsupportedOperationException("not in the first commit: Opcode431Handlers.handleOpcode431");
	}
}
