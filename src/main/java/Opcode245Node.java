/**
 * Two static opcode handlers; each throws UnsupportedOperationException immediately, before
 * touching its ScriptState or the byte parameter.
 */
public class Opcode245Node {

	public Opcode245Node() {
	}

	static int handleOpcode245(ScriptState state) {
		throw new UnsupportedOperationException("not in the first commit: Opcode245Node.handleOpcode245");
	}

	static int handleOpcode676(ScriptState state, byte unused) {
		throw new UnsupportedOperationException("not in the first commit: Opcode245Node.handleOpcode676");
	}
}
