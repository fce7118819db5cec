// skeleton: generated from its callers; fill in every body marked unwritten.

public class Opcode922Node {

	public Opcode922Node() {
	}

	static int sendCommand(ScriptState p0) {
		throw new UnsupportedOperationException("unwritten: Opcode922Node.sendCommand");
	}
}
