// skeleton: generated from its callers; fill in every body marked unwritten.

public class Opcode453Handlers {

	public Opcode453Handlers() {
	}

	static int openComponentWidget(ScriptState p0) {
		throw new UnsupportedOperationException("unwritten: Opcode453Handlers.openComponentWidget");
	}

	static int pushCursorPosition(ScriptState p0) {
		throw new UnsupportedOperationException("unwritten: Opcode453Handlers.pushCursorPosition");
	}

	static int pushStateValue(ScriptState p0) {
		throw new UnsupportedOperationException("unwritten: Opcode453Handlers.pushStateValue");
	}
}
