// skeleton: generated from its callers; fill in every body marked unwritten.

public class Opcode313Node {

	public Opcode313Node() {
	}

	static int handleOpcode313(ScriptState p0) {
		throw new UnsupportedOperationException("not in the first commit: Opcode313Node.handleOpcode313");
	}
}
