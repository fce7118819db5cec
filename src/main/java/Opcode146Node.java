/**
 * One static handler of a ScriptState and int, always throwing UnsupportedOperationException.
 */
public class Opcode146Node {

	public Opcode146Node() {
	}

	static int handleOpcode146(ScriptState state, int value) {
		throw new UnsupportedOperationException("not in the first commit: Opcode146Node.handleOpcode146");
	}
}
