// skeleton: generated from its callers; fill in every body marked unwritten.

public class Opcode869Handlers {

	public Opcode869Handlers() {
	}

	static int applyStringPair(ScriptState p0) {
		throw new UnsupportedOperationException("unwritten: Opcode869Handlers.applyStringPair");
	}
}
