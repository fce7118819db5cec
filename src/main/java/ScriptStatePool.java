// skeleton: generated from its callers; fill in every body marked unwritten.

public class ScriptStatePool {
	static int nextIndex;
	static java.util.ArrayList states = new java.util.ArrayList();

	public ScriptStatePool() {
	}

	static ScriptState acquireStack() {
		throw new UnsupportedOperationException("unwritten: ScriptStatePool.acquireStack");
	}

	static ScriptState obtain() {
		throw new UnsupportedOperationException("unwritten: ScriptStatePool.obtain");
	}
}
