/**
 * One static opcode handler whose body only throws UnsupportedOperationException.
 */
public class Opcode594Handlers {

	public Opcode594Handlers() {
	}

	static int handleOpcode594(ScriptState state) {
		throw new UnsupportedOperationException("not in the first commit: Opcode594Handlers.handleOpcode594");
	}
}
