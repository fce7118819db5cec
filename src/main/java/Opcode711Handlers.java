// skeleton: generated from its callers; fill in every body marked unwritten.

public class Opcode711Handlers {

	public Opcode711Handlers() {
	}

	static int pushToLowerCase(ScriptState p0) {
		throw new UnsupportedOperationException("unwritten: Opcode711Handlers.pushToLowerCase");
	}
}
