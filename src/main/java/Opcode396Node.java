/**
 * One static opcode handler that throws UnsupportedOperationException before either argument is
 * read.
 */
public class Opcode396Node {

	public Opcode396Node() {
	}

	static int handleOpcode396(ScriptState state, int value) {
		throw new UnsupportedOperationException("not in the first commit: Opcode396Node.handleOpcode396");
	}
}
