// skeleton: generated from its callers; fill in every body marked unwritten.

public class Opcode84Handlers {

	public Opcode84Handlers() {
	}

	static int handleOpcode480(ScriptState p0) {
		throw new UnsupportedOperationException("not in the first commit: Opcode84Handlers.handleOpcode480");
	}
}
