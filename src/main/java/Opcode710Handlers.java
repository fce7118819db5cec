// skeleton: generated from its callers; fill in every body marked unwritten.

public class Opcode710Handlers {

	public Opcode710Handlers() {
	}

	static int runScriptOnInteractable(ScriptState p0) {
		throw new UnsupportedOperationException("unwritten: Opcode710Handlers.runScriptOnInteractable");
	}
}
