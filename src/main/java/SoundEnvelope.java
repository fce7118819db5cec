// skeleton: generated from its callers; fill in every body marked unwritten.

public abstract class SoundEnvelope {
	static int[] fadeTable;
	int octaveCount;

	SoundEnvelope() {
	}

	SoundEnvelope(int p0, int p1, int p2, int p3, int p4) {
		throw new UnsupportedOperationException("unwritten: SoundEnvelope.SoundEnvelope");
	}

	abstract void accumulate(int p0, int p1);

	abstract void finish();

	void generate(int p0, int p1, int p2) {
		throw new UnsupportedOperationException("unwritten: SoundEnvelope.generate");
	}

	abstract void reset();
}
