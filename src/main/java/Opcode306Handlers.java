/**
 * One static opcode handler; it throws UnsupportedOperationException without reading value.
 */
public class Opcode306Handlers {

	public Opcode306Handlers() {
	}

	static int handleOpcode306(ScriptState state, int value) {
		throw new UnsupportedOperationException("not in the first commit: Opcode306Handlers.handleOpcode306");
	}
}
