// skeleton: generated from its callers; fill in every body marked unwritten.

public class Opcode416Handlers {

	public Opcode416Handlers() {
	}

	static int handleOpcode416(ScriptState p0) {
		throw new UnsupportedOperationException("unwritten: Opcode416Handlers.handleOpcode416");
	}
}
