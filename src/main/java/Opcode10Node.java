// skeleton: generated from its callers; fill in every body marked unwritten.

public class Opcode10Node {

	public Opcode10Node() {
	}

	static int pushVerticalScrollbarThumbSize(ScriptState p0) {
		throw new UnsupportedOperationException("unwritten: Opcode10Node.pushVerticalScrollbarThumbSize");
	}
}
