/**
 * One static opcode handler that throws UnsupportedOperationException and never returns.
 */
public class Opcode454Node {

	public Opcode454Node() {
	}

	static int handleOpcode454(ScriptState state) {
		throw new UnsupportedOperationException("not in the first commit: Opcode454Node.handleOpcode454");
	}
}
