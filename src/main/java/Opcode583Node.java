// skeleton: generated from its callers; fill in every body marked unwritten.

public class Opcode583Node {

	public Opcode583Node() {
	}

	static int handleOpcode583(ScriptState p0) {
		throw new UnsupportedOperationException("not in the first commit: Opcode583Node.handleOpcode583");
	}

	static int handleOpcode906(ScriptState p0) {
		throw new UnsupportedOperationException("not in the first commit: Opcode583Node.handleOpcode906");
	}
}
