/**
 * A single static ScriptState handler that throws UnsupportedOperationException on every call.
 */
public class Opcode15Handlers {

	public Opcode15Handlers() {
	}

	static int handleOpcode15(ScriptState state) {
		throw new UnsupportedOperationException("not in the first commit: Opcode15Handlers.handleOpcode15");
	}
}
