// skeleton: generated from its callers; fill in every body marked unwritten.

public class Opcode508Handlers {

	public Opcode508Handlers() {
	}

	static int executeOp(ScriptState p0) {
		throw new UnsupportedOperationException("unwritten: Opcode508Handlers.executeOp");
	}

	static int pushLookupField(ScriptState p0) {
		throw new UnsupportedOperationException("unwritten: Opcode508Handlers.pushLookupField");
	}
}
