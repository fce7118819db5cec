// skeleton: generated from its callers; fill in every body marked unwritten.

public class Opcode980Handlers {

	public Opcode980Handlers() {
	}

	static int pushVerticalScrollPosition(ScriptState p0) {
		throw new UnsupportedOperationException("unwritten: Opcode980Handlers.pushVerticalScrollPosition");
	}
}
