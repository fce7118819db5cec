// skeleton: generated from its callers; fill in every body marked unwritten.

public class StreamedSoundNode {

	public StreamedSoundNode() {
	}

	static StreamedSound load(Js5 p0, int p1) {
		throw new UnsupportedOperationException("unwritten: StreamedSoundNode.load");
	}
}
