// skeleton: generated from its callers; fill in every body marked unwritten.

public class Opcode338Handlers {

	public Opcode338Handlers() {
	}

	static int handleOpcode338(ScriptState p0, int p1) {
		throw new UnsupportedOperationException("not in the first commit: Opcode338Handlers.handleOpcode338");
	}
}
