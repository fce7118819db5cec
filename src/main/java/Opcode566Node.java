/**
 * Two static opcode handlers; both throw UnsupportedOperationException, and the one with a byte
 * argument never reads it.
 */
public class Opcode566Node {

	public Opcode566Node() {
	}

	static int handleOpcode566(ScriptState state, byte unused) {
		throw new UnsupportedOperationException("not in the first commit: Opcode566Node.handleOpcode566");
	}

	static int handleOpcode968(ScriptState state) {
		throw new UnsupportedOperationException("not in the first commit: Opcode566Node.handleOpcode968");
	}
}
