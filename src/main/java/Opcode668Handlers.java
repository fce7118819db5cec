// skeleton: generated from its callers; fill in every body marked unwritten.

public class Opcode668Handlers {

	public Opcode668Handlers() {
	}

	static int clearPendingState(ScriptState p0) {
		throw new UnsupportedOperationException("unwritten: Opcode668Handlers.clearPendingState");
	}
}
