// skeleton: generated from its callers; fill in every body marked unwritten.

public class RawSoundNode {

	public RawSoundNode() {
	}

	RawSoundNode resample(int p0) {
		throw new UnsupportedOperationException("unwritten: RawSoundNode.resample");
	}
}
