// skeleton: generated from its callers; fill in every body marked unwritten.

public class ScriptOperation {

	public ScriptOperation() {
	}

	static void run(ScriptState p0, int p1) {
		throw new UnsupportedOperationException("unwritten: ScriptOperation.run");
	}
}
