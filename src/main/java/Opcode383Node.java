/**
 * One static opcode handler, every call of which throws UnsupportedOperationException.
 */
public class Opcode383Node {

	public Opcode383Node() {
	}

	static int handleOpcode383(ScriptState state) {
		throw new UnsupportedOperationException("not in the first commit: Opcode383Node.handleOpcode383");
	}
}
