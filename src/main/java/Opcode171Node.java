/**
 * One static ScriptState handler that always throws UnsupportedOperationException.
 */
public class Opcode171Node {

	public Opcode171Node() {
	}

	static int handleOpcode171(ScriptState state) {
		throw new UnsupportedOperationException("not in the first commit: Opcode171Node.handleOpcode171");
	}
}
