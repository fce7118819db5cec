/**
 * Four static opcode handlers; each throws UnsupportedOperationException naming itself before
 * reading the ScriptState or its byte argument. They share no fields, so callers need no
 * particular order, but none can return an int.
 */
public class Opcode237Handlers {

	public Opcode237Handlers() {
	}

	static int handleOpcode237(ScriptState state) {
		throw new UnsupportedOperationException("not in the first commit: Opcode237Handlers.handleOpcode237");
	}

	static int handleOpcode314(ScriptState state, byte unused) {
		throw new UnsupportedOperationException("not in the first commit: Opcode237Handlers.handleOpcode314");
	}

	static int handleOpcode641(ScriptState state) {
		throw new UnsupportedOperationException("not in the first commit: Opcode237Handlers.handleOpcode641");
	}

	static int handleOpcode805(ScriptState state, byte unused) {
		throw new UnsupportedOperationException("not in the first commit: Opcode237Handlers.handleOpcode805");
	}
}
