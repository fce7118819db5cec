// skeleton: generated from its callers; fill in every body marked unwritten.

public class FrameBase extends Node {
	int id;

	FrameBase() {
	}

	FrameBase(int p0, byte[] p1) {
		throw new UnsupportedOperationException("unwritten: FrameBase.FrameBase");
	}
}
