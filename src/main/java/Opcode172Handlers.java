/**
 * One static handler of a ScriptState and a byte; it throws UnsupportedOperationException.
 */
public class Opcode172Handlers {

	public Opcode172Handlers() {
	}

	static int handleOpcode172(ScriptState state, byte unused) {
		throw new UnsupportedOperationException("not in the first commit: Opcode172Handlers.handleOpcode172");
	}
}
