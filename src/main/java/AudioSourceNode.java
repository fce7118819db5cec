// skeleton: generated from its callers; fill in every body marked unwritten.

public class AudioSourceNode {

	public AudioSourceNode() {
	}

	void setPaused(boolean p0) {
		throw new UnsupportedOperationException("unwritten: AudioSourceNode.setPaused");
	}
}
