// skeleton: generated from its callers; fill in every body marked unwritten.

public class SampleStream extends SoundStream {

	public SampleStream() {
	}

	static SampleStream create(int p0, int p1, int p2, int p3) {
		throw new UnsupportedOperationException("unwritten: SampleStream.create");
	}

	public SoundStream currentSource() {
		throw new UnsupportedOperationException("unwritten: SampleStream.currentSource");
	}

	void fadeOut(int p0) {
		throw new UnsupportedOperationException("unwritten: SampleStream.fadeOut");
	}

	public int getMode() {
		throw new UnsupportedOperationException("unwritten: SampleStream.getMode");
	}

	int getPan() {
		throw new UnsupportedOperationException("unwritten: SampleStream.getPan");
	}

	int getPitch() {
		throw new UnsupportedOperationException("unwritten: SampleStream.getPitch");
	}

	boolean isActive() {
		throw new UnsupportedOperationException("unwritten: SampleStream.isActive");
	}

	void mixInto(int[] p0, int p1, int p2) {
		throw new UnsupportedOperationException("unwritten: SampleStream.mixInto");
	}

	public SoundStream nextSource() {
		throw new UnsupportedOperationException("unwritten: SampleStream.nextSource");
	}

	public void skip(int p0) {
		throw new UnsupportedOperationException("unwritten: SampleStream.skip");
	}
}
