// skeleton: generated from its callers; fill in every body marked unwritten.

public class NodeSub_FrameSet {

	public NodeSub_FrameSet() {
	}

	boolean isFrameAlpha(int p0) {
		throw new UnsupportedOperationException("unwritten: NodeSub_FrameSet.isFrameAlpha");
	}

	boolean isFrameFlipped(int p0) {
		throw new UnsupportedOperationException("unwritten: NodeSub_FrameSet.isFrameFlipped");
	}

	boolean isFrameLooped(int p0) {
		throw new UnsupportedOperationException("unwritten: NodeSub_FrameSet.isFrameLooped");
	}
}
