// skeleton: generated from its callers; fill in every body marked unwritten.

public class Opcode555Handlers {

	public Opcode555Handlers() {
	}

	static int pushLocalPlayerIndex(ScriptState p0) {
		throw new UnsupportedOperationException("unwritten: Opcode555Handlers.pushLocalPlayerIndex");
	}
}
