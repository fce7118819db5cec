/**
 * Nine static opcode handlers: five take only a ScriptState and four also take an int value. Each
 * throws UnsupportedOperationException whose message names this class and the handler, so none
 * reads its arguments, returns an int or changes the state. The handlers share no fields and
 * depend on no call order, so a caller may invoke any of them alone, and each call ends in the
 * same exception.
 */
public class Opcode393Handlers {

	public Opcode393Handlers() {
	}

	static int handleOpcode393(ScriptState state) {
		throw new UnsupportedOperationException("not in the first commit: Opcode393Handlers.handleOpcode393");
	}

	static int handleOpcode463(ScriptState state) {
		throw new UnsupportedOperationException("not in the first commit: Opcode393Handlers.handleOpcode463");
	}

	static int handleOpcode493(ScriptState state, int value) {
		throw new UnsupportedOperationException("not in the first commit: Opcode393Handlers.handleOpcode493");
	}

	static int handleOpcode602(ScriptState state) {
		throw new UnsupportedOperationException("not in the first commit: Opcode393Handlers.handleOpcode602");
	}

	static int handleOpcode608(ScriptState state, int value) {
		throw new UnsupportedOperationException("not in the first commit: Opcode393Handlers.handleOpcode608");
	}

	static int handleOpcode623(ScriptState state, int value) {
		throw new UnsupportedOperationException("not in the first commit: Opcode393Handlers.handleOpcode623");
	}

	static int handleOpcode683(ScriptState state) {
		throw new UnsupportedOperationException("not in the first commit: Opcode393Handlers.handleOpcode683");
	}

	static int handleOpcode709(ScriptState state) {
		throw new UnsupportedOperationException("not in the first commit: Opcode393Handlers.handleOpcode709");
	}

	static int handleOpcode807(ScriptState state, int value) {
		throw new UnsupportedOperationException("not in the first commit: Opcode393Handlers.handleOpcode807");
	}
}
