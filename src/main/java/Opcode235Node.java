// skeleton: generated from its callers; fill in every body marked unwritten.

public class Opcode235Node {

	public Opcode235Node() {
	}

	static int handleOpcode235(ScriptState p0, int p1) {
		throw new UnsupportedOperationException("not in the first commit: Opcode235Node.handleOpcode235");
	}

	static int handleOpcode411(ScriptState p0) {
		throw new UnsupportedOperationException("not in the first commit: Opcode235Node.handleOpcode411");
	}
}
