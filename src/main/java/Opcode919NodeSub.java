// skeleton: generated from its callers; fill in every body marked unwritten.

public class Opcode919NodeSub {

	public Opcode919NodeSub() {
	}

	static int opIsMembers(ScriptState p0) {
		throw new UnsupportedOperationException("unwritten: Opcode919NodeSub.opIsMembers");
	}
}
