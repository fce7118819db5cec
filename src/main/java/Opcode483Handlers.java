// skeleton: generated from its callers; fill in every body marked unwritten.

public class Opcode483Handlers {

	public Opcode483Handlers() {
	}

	static int removeGroundLoc(ScriptState p0, int p1) {
		throw new UnsupportedOperationException("unwritten: Opcode483Handlers.removeGroundLoc");
	}
}
