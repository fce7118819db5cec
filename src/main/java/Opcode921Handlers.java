// skeleton: generated from its callers; fill in every body marked unwritten.

public class Opcode921Handlers {

	public Opcode921Handlers() {
	}

	static int handleOpcode921(ScriptState p0) {
		throw new UnsupportedOperationException("not in the first commit: Opcode921Handlers.handleOpcode921");
	}
}
