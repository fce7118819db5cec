// skeleton: generated from its callers; fill in every body marked unwritten.

public class Opcode383Node {

	public Opcode383Node() {
	}

	static int handleOpcode383(ScriptState p0) {
		throw new UnsupportedOperationException("not in the first commit: Opcode383Node.handleOpcode383");
	}
}
