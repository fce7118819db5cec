// skeleton: generated from its callers; fill in every body marked unwritten.

public class KateStreamNode extends OggStreamNode {
	int packetCount;
	StreamState streamState;

	KateStreamNode() {
	}

	KateStreamNode(jagtheora.ogg.OggStreamState p0) {
		throw new UnsupportedOperationException("unwritten: KateStreamNode.KateStreamNode");
	}

	int getTime() {
		throw new UnsupportedOperationException("unwritten: KateStreamNode.getTime");
	}

	int getTrackName() {
		throw new UnsupportedOperationException("unwritten: KateStreamNode.getTrackName");
	}

	void processPacket(jagtheora.ogg.OggPacket p0) {
		throw new UnsupportedOperationException("unwritten: KateStreamNode.processPacket");
	}
}
