public class DebugTools {

	public DebugTools() {
	}

	static void dumpState() {
		throw new UnsupportedOperationException("not in the first commit: DebugTools.dumpState");
	}
}
