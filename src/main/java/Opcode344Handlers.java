/**
 * Two static opcode handlers; each throws UnsupportedOperationException at once, so the
 * ScriptState and the byte argument go unread.
 */
public class Opcode344Handlers {

	public Opcode344Handlers() {
	}

	static int handleOpcode344(ScriptState state) {
		throw new UnsupportedOperationException("not in the first commit: Opcode344Handlers.handleOpcode344");
	}

	static int handleOpcode987(ScriptState state, byte unused) {
		throw new UnsupportedOperationException("not in the first commit: Opcode344Handlers.handleOpcode987");
	}
}
