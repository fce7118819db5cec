// skeleton: generated from its callers; fill in every body marked unwritten.

public class Opcode185Handlers {

	public Opcode185Handlers() {
	}

	static int handleOpcode185(ScriptState p0) {
		throw new UnsupportedOperationException("not in the first commit: Opcode185Handlers.handleOpcode185");
	}

	static int handleOpcode896(ScriptState p0, byte p1) {
		throw new UnsupportedOperationException("not in the first commit: Opcode185Handlers.handleOpcode896");
	}
}
