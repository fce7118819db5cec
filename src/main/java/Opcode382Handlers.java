// skeleton: generated from its callers; fill in every body marked unwritten.

public class Opcode382Handlers {

	public Opcode382Handlers() {
	}

	static int checkLobbyConnection(ScriptState p0, int p1) {
		throw new UnsupportedOperationException("unwritten: Opcode382Handlers.checkLobbyConnection");
	}

	static int jumpRelative(ScriptState p0) {
		throw new UnsupportedOperationException("unwritten: Opcode382Handlers.jumpRelative");
	}

	static int popLongLocal(ScriptState p0) {
		throw new UnsupportedOperationException("unwritten: Opcode382Handlers.popLongLocal");
	}

	static int pushStringField(ScriptState p0, int p1) {
		throw new UnsupportedOperationException("unwritten: Opcode382Handlers.pushStringField");
	}
}
