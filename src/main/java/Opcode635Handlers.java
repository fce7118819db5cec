/**
 * Three static opcode handlers over a ScriptState; each throws UnsupportedOperationException
 * naming this class and the handler, returning no int.
 */
public class Opcode635Handlers {

	public Opcode635Handlers() {
	}

	static int handleOpcode635(ScriptState state) {
		throw new UnsupportedOperationException("not in the first commit: Opcode635Handlers.handleOpcode635");
	}

	static int handleOpcode712(ScriptState state) {
		throw new UnsupportedOperationException("not in the first commit: Opcode635Handlers.handleOpcode712");
	}

	static int handleOpcode808(ScriptState state) {
		throw new UnsupportedOperationException("not in the first commit: Opcode635Handlers.handleOpcode808");
	}
}
