public class FrameCounter {

	public FrameCounter() {
	}

	static int handleOpcode354(ScriptState p0) {
		throw new UnsupportedOperationException("not in the first commit: FrameCounter.handleOpcode354");
	}

	static int handleOpcode760(ScriptState p0, int p1) {
		throw new UnsupportedOperationException("not in the first commit: FrameCounter.handleOpcode760");
	}

	static void startSession(int p0, String p1, boolean p2, int p3) {
		throw new UnsupportedOperationException("not in the first commit: FrameCounter.startSession");
	}
}
