// skeleton: generated from its callers; fill in every body marked unwritten.

public class Opcode427Handlers {

	public Opcode427Handlers() {
	}

	static int pushLongAsBase36String(ScriptState p0) {
		throw new UnsupportedOperationException("unwritten: Opcode427Handlers.pushLongAsBase36String");
	}
}
