// skeleton: generated from its callers; fill in every body marked unwritten.

public class Opcode161Handlers {

	public Opcode161Handlers() {
	}

	static int handleOpcode161(ScriptState p0) {
		throw new UnsupportedOperationException("unwritten: Opcode161Handlers.handleOpcode161");
	}
}
