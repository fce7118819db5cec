// skeleton: generated from its callers; fill in every body marked unwritten.

public class OggStreamNode extends Node {
	OggDecoder oggDecoder;

	OggStreamNode() {
	}

	OggStreamNode(int p0, SubtitledOggDecoder p1, int p2, boolean p3) {
		throw new UnsupportedOperationException("unwritten: OggStreamNode.OggStreamNode");
	}
}
