// skeleton: generated from its callers; fill in every body marked unwritten.

public class Opcode489Node {

	public Opcode489Node() {
	}

	static int invokeScriptCommand(ScriptState p0) {
		throw new UnsupportedOperationException("unwritten: Opcode489Node.invokeScriptCommand");
	}
}
