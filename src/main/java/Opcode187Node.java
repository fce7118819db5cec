// skeleton: generated from its callers; fill in every body marked unwritten.

public class Opcode187Node {

	public Opcode187Node() {
	}

	static int handleOpcode187(ScriptState p0, int p1) {
		throw new UnsupportedOperationException("not in the first commit: Opcode187Node.handleOpcode187");
	}
}
