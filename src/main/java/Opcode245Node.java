// skeleton: generated from its callers; fill in every body marked unwritten.

public class Opcode245Node {

	public Opcode245Node() {
	}

	static int handleOpcode245(ScriptState p0) {
		throw new UnsupportedOperationException("not in the first commit: Opcode245Node.handleOpcode245");
	}

	static int handleOpcode676(ScriptState p0, byte p1) {
		throw new UnsupportedOperationException("not in the first commit: Opcode245Node.handleOpcode676");
	}
}
