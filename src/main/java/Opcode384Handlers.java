// skeleton: generated from its callers; fill in every body marked unwritten.

public class Opcode384Handlers {

	public Opcode384Handlers() {
	}

	static int pushMinimapEnabled(ScriptState p0) {
		throw new UnsupportedOperationException("unwritten: Opcode384Handlers.pushMinimapEnabled");
	}
}
