/**
 * A lone static ScriptState handler; each call throws UnsupportedOperationException.
 */
public class Opcode212Node {

	public Opcode212Node() {
	}

	static int handleOpcode212(ScriptState state) {
		throw new UnsupportedOperationException("not in the first commit: Opcode212Node.handleOpcode212");
	}
}
