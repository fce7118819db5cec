// skeleton: generated from its callers; fill in every body marked unwritten.

public class Opcode171Node {

	public Opcode171Node() {
	}

	static int handleOpcode171(ScriptState p0) {
		throw new UnsupportedOperationException("not in the first commit: Opcode171Node.handleOpcode171");
	}
}
