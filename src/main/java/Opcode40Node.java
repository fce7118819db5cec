/**
 * One static opcode handler; calls throw UnsupportedOperationException before value is read.
 */
public class Opcode40Node {

	public Opcode40Node() {
	}

	static int handleOpcode40(ScriptState state, int value) {
		throw new UnsupportedOperationException("not in the first commit: Opcode40Node.handleOpcode40");
	}
}
