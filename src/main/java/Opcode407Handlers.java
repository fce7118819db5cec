// skeleton: generated from its callers; fill in every body marked unwritten.

public class Opcode407Handlers {

	public Opcode407Handlers() {
	}

	static int executeComponentQuery(ScriptState p0) {
		throw new UnsupportedOperationException("unwritten: Opcode407Handlers.executeComponentQuery");
	}

	static int pushLocalPlayerName(ScriptState p0, byte p1) {
		throw new UnsupportedOperationException("unwritten: Opcode407Handlers.pushLocalPlayerName");
	}
}
