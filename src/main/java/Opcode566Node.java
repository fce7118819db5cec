// skeleton: generated from its callers; fill in every body marked unwritten.

public class Opcode566Node {

	public Opcode566Node() {
	}

	static int handleOpcode566(ScriptState p0, byte p1) {
		throw new UnsupportedOperationException("not in the first commit: Opcode566Node.handleOpcode566");
	}

	static int handleOpcode968(ScriptState p0) {
		throw new UnsupportedOperationException("not in the first commit: Opcode566Node.handleOpcode968");
	}
}
