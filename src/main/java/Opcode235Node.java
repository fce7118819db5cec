/**
 * Two static opcode handlers; both throw UnsupportedOperationException at once, so value and the
 * state stay unread.
 */
public class Opcode235Node {

	public Opcode235Node() {
	}

	static int handleOpcode235(ScriptState state, int value) {
		throw new UnsupportedOperationException("not in the first commit: Opcode235Node.handleOpcode235");
	}

	static int handleOpcode411(ScriptState state) {
		throw new UnsupportedOperationException("not in the first commit: Opcode235Node.handleOpcode411");
	}
}
