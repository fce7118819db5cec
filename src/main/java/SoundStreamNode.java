// skeleton: generated from its callers; fill in every body marked unwritten.

public abstract class SoundStreamNode extends SoundStream {

	public SoundStreamNode() {
	}

	static SoundStreamNode create(Object p0, int p1, int p2, int p3) {
		throw new UnsupportedOperationException("unwritten: SoundStreamNode.create");
	}

	boolean isLinked() {
		throw new UnsupportedOperationException("unwritten: SoundStreamNode.isLinked");
	}

	void setLoopCount(int p0) {
		throw new UnsupportedOperationException("unwritten: SoundStreamNode.setLoopCount");
	}

	void setPan(int p0) {
		throw new UnsupportedOperationException("unwritten: SoundStreamNode.setPan");
	}

	void setVolume(int p0) {
		throw new UnsupportedOperationException("unwritten: SoundStreamNode.setVolume");
	}
}
