// skeleton: generated from its callers; fill in every body marked unwritten.

public class Opcode741Node {

	public Opcode741Node() {
	}

	static int pushIsEnabled(ScriptState p0, int p1) {
		throw new UnsupportedOperationException("unwritten: Opcode741Node.pushIsEnabled");
	}
}
