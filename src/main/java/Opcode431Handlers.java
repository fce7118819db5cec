// skeleton: generated from its callers; fill in every body marked unwritten.

public class Opcode431Handlers {

	public Opcode431Handlers() {
	}

	static int handleOpcode431(ScriptState p0) {
		throw new UnsupportedOperationException("not in the first commit: Opcode431Handlers.handleOpcode431");
	}
}
