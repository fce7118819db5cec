// skeleton: generated from its callers; fill in every body marked unwritten.

public class Opcode415Handlers {

	public Opcode415Handlers() {
	}

	static int handleOpcode415(ScriptState p0) {
		throw new UnsupportedOperationException("not in the first commit: Opcode415Handlers.handleOpcode415");
	}
}
