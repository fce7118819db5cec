// skeleton: generated from its callers; fill in every body marked unwritten.

public class Opcode214Handlers {

	public Opcode214Handlers() {
	}

	static int handleOpcode214(ScriptState p0) {
		throw new UnsupportedOperationException("not in the first commit: Opcode214Handlers.handleOpcode214");
	}

	static int handleOpcode610(ScriptState p0, int p1) {
		throw new UnsupportedOperationException("not in the first commit: Opcode214Handlers.handleOpcode610");
	}

	static int handleOpcode727(ScriptState p0) {
		throw new UnsupportedOperationException("not in the first commit: Opcode214Handlers.handleOpcode727");
	}

	static int handleOpcode812(ScriptState p0) {
		throw new UnsupportedOperationException("not in the first commit: Opcode214Handlers.handleOpcode812");
	}

	static int handleOpcode908(ScriptState p0) {
		throw new UnsupportedOperationException("not in the first commit: Opcode214Handlers.handleOpcode908");
	}

	static int handleOpcode931(ScriptState p0) {
		throw new UnsupportedOperationException("not in the first commit: Opcode214Handlers.handleOpcode931");
	}
}
