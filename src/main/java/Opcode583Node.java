/**
 * Two static opcode handlers over a ScriptState; each throws UnsupportedOperationException whose
 * message names the handler.
 */
public class Opcode583Node {

	public Opcode583Node() {
	}

	static int handleOpcode583(ScriptState state) {
		throw new UnsupportedOperationException("not in the first commit: Opcode583Node.handleOpcode583");
	}

	static int handleOpcode906(ScriptState state) {
		throw new UnsupportedOperationException("not in the first commit: Opcode583Node.handleOpcode906");
	}
}
