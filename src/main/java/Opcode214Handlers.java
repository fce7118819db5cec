/**
 * Six static handlers of the running ScriptState, one of them also taking an int, each declared to
 * return an int; every one throws UnsupportedOperationException as soon as it is entered, so no
 * operand is popped, no result is pushed and no field anywhere is changed by calling any of them.
 */
public class Opcode214Handlers {

	public Opcode214Handlers() {
	}

	static int handleOpcode214(ScriptState state) {
		throw new UnsupportedOperationException("not in the first commit: Opcode214Handlers.handleOpcode214");
	}

	static int handleOpcode610(ScriptState state, int value) {
		throw new UnsupportedOperationException("not in the first commit: Opcode214Handlers.handleOpcode610");
	}

	static int handleOpcode727(ScriptState state) {
		throw new UnsupportedOperationException("not in the first commit: Opcode214Handlers.handleOpcode727");
	}

	static int handleOpcode812(ScriptState state) {
		throw new UnsupportedOperationException("not in the first commit: Opcode214Handlers.handleOpcode812");
	}

	static int handleOpcode908(ScriptState state) {
		throw new UnsupportedOperationException("not in the first commit: Opcode214Handlers.handleOpcode908");
	}

	static int handleOpcode931(ScriptState state) {
		throw new UnsupportedOperationException("not in the first commit: Opcode214Handlers.handleOpcode931");
	}
}
