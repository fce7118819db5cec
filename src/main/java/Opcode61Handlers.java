// skeleton: generated from its callers; fill in every body marked unwritten.

public class Opcode61Handlers {

	public Opcode61Handlers() {
	}

	static int handleOpcode61(ScriptState p0) {
		throw new UnsupportedOperationException("unwritten: Opcode61Handlers.handleOpcode61");
	}
}
