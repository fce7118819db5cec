// skeleton: generated from its callers; fill in every body marked unwritten.

public class Opcode155Handlers {

	public Opcode155Handlers() {
	}

	static int runWidgetScript(ScriptState p0) {
		throw new UnsupportedOperationException("unwritten: Opcode155Handlers.runWidgetScript");
	}
}
