/**
 * One static opcode handler, which throws UnsupportedOperationException naming itself.
 */
public class Opcode416Handlers {

	public Opcode416Handlers() {
	}

	static int handleOpcode416(ScriptState state) {
		throw new UnsupportedOperationException("not in the first commit: Opcode416Handlers.handleOpcode416");
	}
}
