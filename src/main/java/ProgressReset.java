public class ProgressReset {
	static int progress;
	static int zonePlane;

	public ProgressReset() {
	}

	/** The horizontal alignments by their encoded index: none (left), centre, right (as Component.getAlignments). */
	static TextAlignment[] getTextAlignments(int unused) {
		// A new array on each call, so a caller may change its own copy.
		return new TextAlignment[] {TextAlignment.NONE, TextAlignment.CENTER, TextAlignment.RIGHT};
	}

	static int handleOpcode368(ScriptState state, byte unused) {
		throw new UnsupportedOperationException("not in the first commit: ProgressReset.handleOpcode368");
	}

	/** A step of a long load is done: the tick clock starts over (FrameLimiter.resetTimer). */
	static void reset(int unused) {
		FrameLimiter.resetTimer(0);
	}
}
