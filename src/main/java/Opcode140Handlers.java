/**
 * A single static ScriptState handler whose every call throws UnsupportedOperationException.
 */
public class Opcode140Handlers {

	public Opcode140Handlers() {
	}

	static int handleOpcode140(ScriptState state) {
		throw new UnsupportedOperationException("not in the first commit: Opcode140Handlers.handleOpcode140");
	}
}
