// skeleton: generated from its callers; fill in every body marked unwritten.

public class Opcode177Node {

	public Opcode177Node() {
	}

	static int handleOpcode177(ScriptState p0) {
		throw new UnsupportedOperationException("not in the first commit: Opcode177Node.handleOpcode177");
	}
}
