// skeleton: generated from its callers; fill in every body marked unwritten.

public class Opcode396Node {

	public Opcode396Node() {
	}

	static int handleOpcode396(ScriptState p0, int p1) {
		throw new UnsupportedOperationException("not in the first commit: Opcode396Node.handleOpcode396");
	}
}
