/**
 * One static opcode handler that throws UnsupportedOperationException whenever it is invoked.
 */
public class Opcode515Node {

	public Opcode515Node() {
	}

	static int handleOpcode515(ScriptState state) {
		throw new UnsupportedOperationException("not in the first commit: Opcode515Node.handleOpcode515");
	}
}
