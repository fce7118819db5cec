/**
 * A static ScriptState handler; any call throws UnsupportedOperationException.
 */
public class Opcode177Node {

	public Opcode177Node() {
	}

	static int handleOpcode177(ScriptState state) {
		throw new UnsupportedOperationException("not in the first commit: Opcode177Node.handleOpcode177");
	}
}
