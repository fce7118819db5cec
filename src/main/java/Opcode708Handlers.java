// skeleton: generated from its callers; fill in every body marked unwritten.

public class Opcode708Handlers {

	public Opcode708Handlers() {
	}

	static int handleOpcode708(ScriptState p0, byte p1) {
		throw new UnsupportedOperationException("not in the first commit: Opcode708Handlers.handleOpcode708");
	}
}
