public class ScriptOperation {

	public ScriptOperation() {
	}

	static void run(ScriptState p0, int p1) {
		throw new UnsupportedOperationException("not in the first commit: ScriptOperation.run");
	}
}
