// skeleton: generated from its callers; fill in every body marked unwritten.

public class Opcode212Node {

	public Opcode212Node() {
	}

	static int handleOpcode212(ScriptState p0) {
		throw new UnsupportedOperationException("not in the first commit: Opcode212Node.handleOpcode212");
	}
}
