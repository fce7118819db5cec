/**
 * Groups five static opcode handlers that take a ScriptState. Each throws
 * UnsupportedOperationException whose message names this class and the handler, so none returns
 * its int result or reads or changes the state. They share no fields and need no call order.
 */
public class Opcode231Handlers {

	public Opcode231Handlers() {
	}

	static int handleOpcode231(ScriptState state) {
		throw new UnsupportedOperationException("not in the first commit: Opcode231Handlers.handleOpcode231");
	}

	static int handleOpcode290(ScriptState state) {
		throw new UnsupportedOperationException("not in the first commit: Opcode231Handlers.handleOpcode290");
	}

	static int handleOpcode316(ScriptState state) {
		throw new UnsupportedOperationException("not in the first commit: Opcode231Handlers.handleOpcode316");
	}

	static int handleOpcode460(ScriptState state) {
		throw new UnsupportedOperationException("not in the first commit: Opcode231Handlers.handleOpcode460");
	}

	static int handleOpcode793(ScriptState state) {
		throw new UnsupportedOperationException("not in the first commit: Opcode231Handlers.handleOpcode793");
	}
}
