// skeleton: generated from its callers; fill in every body marked unwritten.

public class Opcode416Handlers {

	public Opcode416Handlers() {
	}

	static int handleOpcode416(ScriptState p0) {
		throw new UnsupportedOperationException("not in the first commit: Opcode416Handlers.handleOpcode416");
	}
}
