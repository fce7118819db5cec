/**
 * One static handler of a ScriptState and an int; always throws UnsupportedOperationException.
 */
public class Opcode187Node {

	public Opcode187Node() {
	}

	static int handleOpcode187(ScriptState state, int value) {
		throw new UnsupportedOperationException("not in the first commit: Opcode187Node.handleOpcode187");
	}
}
