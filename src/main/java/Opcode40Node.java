// skeleton: generated from its callers; fill in every body marked unwritten.

public class Opcode40Node {

	public Opcode40Node() {
	}

	static int handleOpcode40(ScriptState p0, int p1) {
		throw new UnsupportedOperationException("not in the first commit: Opcode40Node.handleOpcode40");
	}
}
