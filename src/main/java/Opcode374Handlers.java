// skeleton: generated from its callers; fill in every body marked unwritten.

public class Opcode374Handlers {

	public Opcode374Handlers() {
	}

	static int opMax(ScriptState p0, int p1) {
		throw new UnsupportedOperationException("unwritten: Opcode374Handlers.opMax");
	}
}
