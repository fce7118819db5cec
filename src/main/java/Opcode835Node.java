// skeleton: generated from its callers; fill in every body marked unwritten.

public class Opcode835Node {

	public Opcode835Node() {
	}

	static int scriptAdd(ScriptState p0) {
		throw new UnsupportedOperationException("unwritten: Opcode835Node.scriptAdd");
	}
}
