// skeleton: generated from its callers; fill in every body marked unwritten.

public class Opcode236Handlers {

	public Opcode236Handlers() {
	}

	static int invokeComponent(ScriptState p0) {
		throw new UnsupportedOperationException("unwritten: Opcode236Handlers.invokeComponent");
	}

	static int invokeStringCommand(ScriptState p0) {
		throw new UnsupportedOperationException("unwritten: Opcode236Handlers.invokeStringCommand");
	}

	static int pushCurrentValue(ScriptState p0) {
		throw new UnsupportedOperationException("unwritten: Opcode236Handlers.pushCurrentValue");
	}

	static int pushNpcTypeId(ScriptState p0) {
		throw new UnsupportedOperationException("unwritten: Opcode236Handlers.pushNpcTypeId");
	}

	static int pushQuestCheck(ScriptState p0) {
		throw new UnsupportedOperationException("unwritten: Opcode236Handlers.pushQuestCheck");
	}
}
