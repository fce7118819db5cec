// skeleton: generated from its callers; fill in every body marked unwritten.

public class AudioSource {
	MixBudget budget;
	AudioSource nextInQueue;
	int position;
	boolean processed;

	public AudioSource() {
	}

	AudioSource currentSource() {
		throw new UnsupportedOperationException("unwritten: AudioSource.currentSource");
	}

	int getMaxLevel() {
		throw new UnsupportedOperationException("unwritten: AudioSource.getMaxLevel");
	}

	int getMode() {
		throw new UnsupportedOperationException("unwritten: AudioSource.getMode");
	}

	void mixInto(int[] p0, int p1, int p2) {
		throw new UnsupportedOperationException("unwritten: AudioSource.mixInto");
	}

	AudioSource nextSource() {
		throw new UnsupportedOperationException("unwritten: AudioSource.nextSource");
	}

	void skip(int p0) {
		throw new UnsupportedOperationException("unwritten: AudioSource.skip");
	}
}
