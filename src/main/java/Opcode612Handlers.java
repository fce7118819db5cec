// skeleton: generated from its callers; fill in every body marked unwritten.

public class Opcode612Handlers {

	public Opcode612Handlers() {
	}

	static int popAndSendString(ScriptState p0) {
		throw new UnsupportedOperationException("unwritten: Opcode612Handlers.popAndSendString");
	}

}
