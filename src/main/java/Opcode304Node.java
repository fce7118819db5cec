// skeleton: generated from its callers; fill in every body marked unwritten.

public class Opcode304Node {

	public Opcode304Node() {
	}

	static int pushPointInBounds(ScriptState p0) {
		throw new UnsupportedOperationException("unwritten: Opcode304Node.pushPointInBounds");
	}
}
