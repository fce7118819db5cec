// skeleton: generated from its callers; fill in every body marked unwritten.

public class Opcode216Handlers {

	public Opcode216Handlers() {
	}

	static int pushEmitterId(ScriptState p0) {
		throw new UnsupportedOperationException("unwritten: Opcode216Handlers.pushEmitterId");
	}

	static int runComponentWidgetOp(ScriptState p0) {
		throw new UnsupportedOperationException("unwritten: Opcode216Handlers.runComponentWidgetOp");
	}
}
