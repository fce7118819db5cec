// skeleton: generated from its callers; fill in every body marked unwritten.

public class Opcode852Handlers {

	public Opcode852Handlers() {
	}

	static int runComponentOpAlt(ScriptState p0) {
		throw new UnsupportedOperationException("unwritten: Opcode852Handlers.runComponentOpAlt");
	}
}
