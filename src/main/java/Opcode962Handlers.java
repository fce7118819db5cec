// skeleton: generated from its callers; fill in every body marked unwritten.

public class Opcode962Handlers {

	public Opcode962Handlers() {
	}

	static int pushObjOp(ScriptState p0, int p1) {
		throw new UnsupportedOperationException("unwritten: Opcode962Handlers.pushObjOp");
	}
}
