/**
 * Offers one static method, run, which takes a script state and a second int.
 */
public class ScriptOperation {

	public ScriptOperation() {
	}

	static void run(ScriptState state, int unused) {
		throw new UnsupportedOperationException("not in the first commit: ScriptOperation.run");
	}
}
