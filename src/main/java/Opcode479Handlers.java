/**
 * Two static opcode handlers over a ScriptState; both throw UnsupportedOperationException and
 * return no int.
 */
public class Opcode479Handlers {

	public Opcode479Handlers() {
	}

	static int handleOpcode479(ScriptState state) {
		throw new UnsupportedOperationException("not in the first commit: Opcode479Handlers.handleOpcode479");
	}

	static int handleOpcode652(ScriptState state) {
		throw new UnsupportedOperationException("not in the first commit: Opcode479Handlers.handleOpcode652");
	}
}
