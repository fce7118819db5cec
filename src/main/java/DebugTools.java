// skeleton: generated from its callers; fill in every body marked unwritten.

public class DebugTools {

	public DebugTools() {
	}

	static void dumpState() {
		throw new UnsupportedOperationException("unwritten: DebugTools.dumpState");
	}
}
