// skeleton: generated from its callers; fill in every body marked unwritten.

public class Opcode776Node {

	public Opcode776Node() {
	}

	static int pushRandomPower(ScriptState p0, byte p1) {
		throw new UnsupportedOperationException("unwritten: Opcode776Node.pushRandomPower");
	}
}
