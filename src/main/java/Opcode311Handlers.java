/**
 * Five static opcode handlers that share nothing and need no call order. Each throws
 * UnsupportedOperationException whose message names this class and the handler. Four of them take
 * a byte that is never read, and because each throws first, none returns an int or changes the
 * ScriptState.
 */
public class Opcode311Handlers {

	public Opcode311Handlers() {
	}

	static int handleOpcode311(ScriptState state, byte unused) {
		throw new UnsupportedOperationException("not in the first commit: Opcode311Handlers.handleOpcode311");
	}

	static int handleOpcode520(ScriptState state, byte unused) {
		throw new UnsupportedOperationException("not in the first commit: Opcode311Handlers.handleOpcode520");
	}

	static int handleOpcode571(ScriptState state) {
		throw new UnsupportedOperationException("not in the first commit: Opcode311Handlers.handleOpcode571");
	}

	static int handleOpcode739(ScriptState state, byte unused) {
		throw new UnsupportedOperationException("not in the first commit: Opcode311Handlers.handleOpcode739");
	}

	static int handleOpcode978(ScriptState state, byte unused) {
		throw new UnsupportedOperationException("not in the first commit: Opcode311Handlers.handleOpcode978");
	}
}
