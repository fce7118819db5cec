// skeleton: generated from its callers; fill in every body marked unwritten.

public class Opcode428Node {

	public Opcode428Node() {
	}

	static int shiftRightTop4Bits(ScriptState p0) {
		throw new UnsupportedOperationException("unwritten: Opcode428Node.shiftRightTop4Bits");
	}
}
