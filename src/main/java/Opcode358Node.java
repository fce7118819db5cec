// skeleton: generated from its callers; fill in every body marked unwritten.

public class Opcode358Node {

	public Opcode358Node() {
	}

	static int handleOpcode358(ScriptState p0, byte p1) {
		throw new UnsupportedOperationException("not in the first commit: Opcode358Node.handleOpcode358");
	}

	static int handleOpcode854(ScriptState p0, short p1) {
		throw new UnsupportedOperationException("not in the first commit: Opcode358Node.handleOpcode854");
	}

	static int handleOpcode895(ScriptState p0, int p1) {
		throw new UnsupportedOperationException("not in the first commit: Opcode358Node.handleOpcode895");
	}
}
