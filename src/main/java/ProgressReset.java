// skeleton: generated from its callers; fill in every body marked unwritten.

public class ProgressReset {
	static int progress;
	static int zonePlane;

	public ProgressReset() {
	}

	static TextAlignment[] getTextAlignments(int p0) {
		throw new UnsupportedOperationException("unwritten: ProgressReset.getTextAlignments");
	}

	static int handleOpcode368(ScriptState p0, byte p1) {
		throw new UnsupportedOperationException("not in the first commit: ProgressReset.handleOpcode368");
	}

	/** A step of a long load is done: the tick clock starts over (FrameLimiter.resetTimer). */
	static void reset(int unused) {
		FrameLimiter.resetTimer(0);
	}
}
