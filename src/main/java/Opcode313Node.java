/**
 * One static opcode handler, which throws UnsupportedOperationException whenever it runs.
 */
public class Opcode313Node {

	public Opcode313Node() {
	}

	static int handleOpcode313(ScriptState state) {
		throw new UnsupportedOperationException("not in the first commit: Opcode313Node.handleOpcode313");
	}
}
