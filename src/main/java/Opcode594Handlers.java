// skeleton: generated from its callers; fill in every body marked unwritten.

public class Opcode594Handlers {

	public Opcode594Handlers() {
	}

	static int handleOpcode594(ScriptState p0) {
		throw new UnsupportedOperationException("not in the first commit: Opcode594Handlers.handleOpcode594");
	}
}
