// skeleton: generated from its callers; fill in every body marked unwritten.

public class Opcode357Handlers {

	public Opcode357Handlers() {
	}

	static int applyMenuSelection(ScriptState p0) {
		throw new UnsupportedOperationException("unwritten: Opcode357Handlers.applyMenuSelection");
	}

	static int openComponentNode(ScriptState p0) {
		throw new UnsupportedOperationException("unwritten: Opcode357Handlers.openComponentNode");
	}
}
