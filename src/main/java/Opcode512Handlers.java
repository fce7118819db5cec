/**
 * Two static opcode handlers; each throws UnsupportedOperationException immediately and leaves the
 * ScriptState unchanged.
 */
public class Opcode512Handlers {

	public Opcode512Handlers() {
	}

	static int handleOpcode512(ScriptState state) {
		throw new UnsupportedOperationException("not in the first commit: Opcode512Handlers.handleOpcode512");
	}

	static int handleOpcode834(ScriptState state) {
		throw new UnsupportedOperationException("not in the first commit: Opcode512Handlers.handleOpcode834");
	}
}
