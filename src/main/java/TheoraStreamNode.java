// skeleton: generated from its callers; fill in every body marked unwritten.

public class TheoraStreamNode extends OggStreamNode {
	StreamState streamState;

	TheoraStreamNode() {
	}

	TheoraStreamNode(jagtheora.ogg.OggStreamState p0) {
		throw new UnsupportedOperationException("unwritten: TheoraStreamNode.TheoraStreamNode");
	}

	int getFrameRate() {
		throw new UnsupportedOperationException("unwritten: TheoraStreamNode.getFrameRate");
	}

	int getLastFrameTime() {
		throw new UnsupportedOperationException("unwritten: TheoraStreamNode.getLastFrameTime");
	}

	int getTime() {
		throw new UnsupportedOperationException("unwritten: TheoraStreamNode.getTime");
	}

	boolean hasFrame() {
		throw new UnsupportedOperationException("unwritten: TheoraStreamNode.hasFrame");
	}

	void processPacket(jagtheora.ogg.OggPacket p0) {
		throw new UnsupportedOperationException("unwritten: TheoraStreamNode.processPacket");
	}
}
