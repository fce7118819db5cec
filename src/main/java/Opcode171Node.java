// skeleton: generated from its callers; fill in every body marked unwritten.

public class Opcode171Node {

	public Opcode171Node() {
	}

	static int handleOpcode171(ScriptState p0) {
		throw new UnsupportedOperationException("unwritten: Opcode171Node.handleOpcode171");
	}
}
