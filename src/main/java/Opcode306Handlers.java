// skeleton: generated from its callers; fill in every body marked unwritten.

public class Opcode306Handlers {

	public Opcode306Handlers() {
	}

	static int handleOpcode306(ScriptState p0, int p1) {
		throw new UnsupportedOperationException("not in the first commit: Opcode306Handlers.handleOpcode306");
	}
}
