// skeleton: generated from its callers; fill in every body marked unwritten.

public class FrameInfo {
	boolean alpha;
	boolean flipped;
	boolean looped;

	FrameInfo() {
	}

	FrameInfo(byte[] p0, FrameBase p1) {
		throw new UnsupportedOperationException("unwritten: FrameInfo.FrameInfo");
	}
}
