// skeleton: generated from its callers; fill in every body marked unwritten.

public class Opcode491Node {

	public Opcode491Node() {
	}

	static int handleOpcode491(ScriptState p0) {
		throw new UnsupportedOperationException("not in the first commit: Opcode491Node.handleOpcode491");
	}
}
