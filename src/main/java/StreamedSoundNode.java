// skeleton: generated from its callers; fill in every body marked unwritten.

public class StreamedSoundNode {

	public StreamedSoundNode() {
	}

	static CursorType load(int p0, int p1) {
		throw new UnsupportedOperationException("unwritten: StreamedSoundNode.load");
	}
}
