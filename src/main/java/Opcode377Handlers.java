/**
 * Two static opcode handlers over a ScriptState; each throws UnsupportedOperationException, so
 * neither yields an int.
 */
public class Opcode377Handlers {

	public Opcode377Handlers() {
	}

	static int handleOpcode377(ScriptState state) {
		throw new UnsupportedOperationException("not in the first commit: Opcode377Handlers.handleOpcode377");
	}

	static int handleOpcode748(ScriptState state) {
		throw new UnsupportedOperationException("not in the first commit: Opcode377Handlers.handleOpcode748");
	}
}
