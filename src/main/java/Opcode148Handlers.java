// skeleton: generated from its callers; fill in every body marked unwritten.

public class Opcode148Handlers {

	public Opcode148Handlers() {
	}

	static int handleOpcode148(ScriptState p0, int p1) {
		throw new UnsupportedOperationException("unwritten: Opcode148Handlers.handleOpcode148");
	}

	static int handleOpcode832(ScriptState p0, int p1) {
		throw new UnsupportedOperationException("unwritten: Opcode148Handlers.handleOpcode832");
	}
}
