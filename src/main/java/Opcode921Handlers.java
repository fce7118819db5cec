/**
 * One static opcode handler whose only action is to throw UnsupportedOperationException.
 */
public class Opcode921Handlers {

	public Opcode921Handlers() {
	}

	static int handleOpcode921(ScriptState state) {
		throw new UnsupportedOperationException("not in the first commit: Opcode921Handlers.handleOpcode921");
	}
}
