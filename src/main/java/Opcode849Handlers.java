/**
 * One static opcode handler that throws UnsupportedOperationException each time it runs.
 */
public class Opcode849Handlers {

	public Opcode849Handlers() {
	}

	static int handleOpcode849(ScriptState state) {
		throw new UnsupportedOperationException("not in the first commit: Opcode849Handlers.handleOpcode849");
	}
}
