// skeleton: generated from its callers; fill in every body marked unwritten.

public class Opcode534Handlers {

	public Opcode534Handlers() {
	}

	static int handleOpcode534(ScriptState p0) {
		throw new UnsupportedOperationException("not in the first commit: Opcode534Handlers.handleOpcode534");
	}
}
