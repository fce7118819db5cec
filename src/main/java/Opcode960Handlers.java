// skeleton: generated from its callers; fill in every body marked unwritten.

public class Opcode960Handlers {

	public Opcode960Handlers() {
	}

	static int pushParamValue(ScriptState p0) {
		throw new UnsupportedOperationException("unwritten: Opcode960Handlers.pushParamValue");
	}
}
