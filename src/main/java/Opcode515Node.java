// skeleton: generated from its callers; fill in every body marked unwritten.

public class Opcode515Node {

	public Opcode515Node() {
	}

	static int handleOpcode515(ScriptState p0) {
		throw new UnsupportedOperationException("not in the first commit: Opcode515Node.handleOpcode515");
	}
}
