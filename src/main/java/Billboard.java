// skeleton: generated from its callers; fill in every body marked unwritten.

public class Billboard {
	int face;
	int layer;
	int type;

	public Billboard() {
	}

	static void enqueueScript(ScriptGraph p0) {
		throw new UnsupportedOperationException("unwritten: Billboard.enqueueScript");
	}

	static int handleOpcode860(ScriptState p0) {
		throw new UnsupportedOperationException("not in the first commit: Billboard.handleOpcode860");
	}

	static void runScript(ScriptGraph p0) {
		throw new UnsupportedOperationException("unwritten: Billboard.runScript");
	}
}
