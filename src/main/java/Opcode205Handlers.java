// skeleton: generated from its callers; fill in every body marked unwritten.

public class Opcode205Handlers {

	public Opcode205Handlers() {
	}

	static int pushLocalValue(ScriptState p0) {
		throw new UnsupportedOperationException("unwritten: Opcode205Handlers.pushLocalValue");
	}
}
