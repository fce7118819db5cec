// skeleton: generated from its callers; fill in every body marked unwritten.

public class Opcode461Handlers {

	public Opcode461Handlers() {
	}

	static int invokeWidgetAction(ScriptState p0) {
		throw new UnsupportedOperationException("unwritten: Opcode461Handlers.invokeWidgetAction");
	}
}
