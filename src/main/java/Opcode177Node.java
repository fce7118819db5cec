// skeleton: generated from its callers; fill in every body marked unwritten.

public class Opcode177Node {

	public Opcode177Node() {
	}

	static int handleOpcode177(ScriptState p0) {
		throw new UnsupportedOperationException("unwritten: Opcode177Node.handleOpcode177");
	}
}
