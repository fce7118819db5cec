// skeleton: generated from its callers; fill in every body marked unwritten.

public class Opcode454Node {

	public Opcode454Node() {
	}

	static int handleOpcode454(ScriptState p0) {
		throw new UnsupportedOperationException("not in the first commit: Opcode454Node.handleOpcode454");
	}
}
