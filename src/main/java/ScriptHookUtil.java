// skeleton: generated from its callers; fill in every body marked unwritten.

public class ScriptHookUtil {

	public ScriptHookUtil() {
	}

	static Object findHookSuffix(String p0, ScriptState p1, int p2) {
		throw new UnsupportedOperationException("unwritten: ScriptHookUtil.findHookSuffix");
	}
}
