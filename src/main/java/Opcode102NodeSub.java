// skeleton: generated from its callers; fill in every body marked unwritten.

public class Opcode102NodeSub {

	public Opcode102NodeSub() {
	}

	static int opContainsKey(ScriptState p0) {
		throw new UnsupportedOperationException("unwritten: Opcode102NodeSub.opContainsKey");
	}
}
