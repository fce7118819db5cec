/**
 * Three static opcode handlers that take a ScriptState plus a byte, a short or an int; each throws
 * UnsupportedOperationException before reading any argument, so none returns.
 */
public class Opcode358Node {

	public Opcode358Node() {
	}

	static int handleOpcode358(ScriptState state, byte unused) {
		throw new UnsupportedOperationException("not in the first commit: Opcode358Node.handleOpcode358");
	}

	static int handleOpcode854(ScriptState state, short unused) {
		throw new UnsupportedOperationException("not in the first commit: Opcode358Node.handleOpcode854");
	}

	static int handleOpcode895(ScriptState state, int value) {
		throw new UnsupportedOperationException("not in the first commit: Opcode358Node.handleOpcode895");
	}
}
