// skeleton: generated from its callers; fill in every body marked unwritten.

public class Opcode146Node {

	public Opcode146Node() {
	}

	static int handleOpcode146(ScriptState p0, int p1) {
		throw new UnsupportedOperationException("not in the first commit: Opcode146Node.handleOpcode146");
	}
}
