// skeleton: generated from its callers; fill in every body marked unwritten.

public class Opcode129Handlers {

	public Opcode129Handlers() {
	}

	static int handleOpcode129(ScriptState p0, int p1) {
		throw new UnsupportedOperationException("not in the first commit: Opcode129Handlers.handleOpcode129");
	}
}
