// skeleton: generated from its callers; fill in every body marked unwritten.

public class FrameNode extends Node {
	Packet buffer;
	int packetSize;

	public FrameNode() {
	}

	void recycle(byte p0) {
		throw new UnsupportedOperationException("unwritten: FrameNode.recycle");
	}

	void unlink() {
		throw new UnsupportedOperationException("unwritten: FrameNode.unlink");
	}
}
