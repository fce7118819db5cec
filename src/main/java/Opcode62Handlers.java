// skeleton: generated from its callers; fill in every body marked unwritten.

public class Opcode62Handlers {

	public Opcode62Handlers() {
	}

	static int stripTags(ScriptState p0, int p1) {
		throw new UnsupportedOperationException("unwritten: Opcode62Handlers.stripTags");
	}
}
