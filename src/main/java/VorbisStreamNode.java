// skeleton: generated from its callers; fill in every body marked unwritten.

public class VorbisStreamNode extends OggStreamNode {
	StreamState streamState;

	VorbisStreamNode() {
	}

	VorbisStreamNode(jagtheora.ogg.OggStreamState p0) {
		throw new UnsupportedOperationException("unwritten: VorbisStreamNode.VorbisStreamNode");
	}

	AudioSourceNode getAudioSource() {
		throw new UnsupportedOperationException("unwritten: VorbisStreamNode.getAudioSource");
	}

	int getBufferedCount() {
		throw new UnsupportedOperationException("unwritten: VorbisStreamNode.getBufferedCount");
	}

	double getTime() {
		throw new UnsupportedOperationException("unwritten: VorbisStreamNode.getTime");
	}

	void processPacket(jagtheora.ogg.OggPacket p0) {
		throw new UnsupportedOperationException("unwritten: VorbisStreamNode.processPacket");
	}
}
