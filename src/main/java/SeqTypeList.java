// skeleton: generated from its callers; fill in every body marked unwritten.

public class SeqTypeList {

	public SeqTypeList() {
	}

	void clearSeqCache() {
		throw new UnsupportedOperationException("unwritten: SeqTypeList.clearSeqCache");
	}

	NodeSub_FrameSet getFrameSet(int p0, int p1) {
		throw new UnsupportedOperationException("unwritten: SeqTypeList.getFrameSet");
	}

	static int handleOpcode274(ScriptState p0, int p1) {
		throw new UnsupportedOperationException("not in the first commit: SeqTypeList.handleOpcode274");
	}

	SeqType list(int p0, byte p1) {
		throw new UnsupportedOperationException("unwritten: SeqTypeList.list");
	}

	static void resetContainer(int p0, boolean p1) {
		throw new UnsupportedOperationException("unwritten: SeqTypeList.resetContainer");
	}
}
