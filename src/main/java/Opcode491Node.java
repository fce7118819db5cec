/**
 * One static opcode handler which throws UnsupportedOperationException on every invocation.
 */
public class Opcode491Node {

	public Opcode491Node() {
	}

	static int handleOpcode491(ScriptState state) {
		throw new UnsupportedOperationException("not in the first commit: Opcode491Node.handleOpcode491");
	}
}
