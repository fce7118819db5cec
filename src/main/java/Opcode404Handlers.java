// skeleton: generated from its callers; fill in every body marked unwritten.

public class Opcode404Handlers {

	public Opcode404Handlers() {
	}

	static int clearComponentChildren(ScriptState p0) {
		throw new UnsupportedOperationException("unwritten: Opcode404Handlers.clearComponentChildren");
	}

	static int pushClanCount(ScriptState p0) {
		throw new UnsupportedOperationException("unwritten: Opcode404Handlers.pushClanCount");
	}

	static int setClanName(ScriptState p0) {
		throw new UnsupportedOperationException("unwritten: Opcode404Handlers.setClanName");
	}
}
