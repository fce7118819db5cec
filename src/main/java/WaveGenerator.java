// skeleton: generated from its callers; fill in every body marked unwritten.

public class WaveGenerator {
	int amplitude;
	int frequency;
	int ratio;
	boolean smooth;
	int stageCount;

	public WaveGenerator() {
	}

	void fillWaveSamples(int p0, int[] p1, int p2) {
		throw new UnsupportedOperationException("unwritten: WaveGenerator.fillWaveSamples");
	}

	void prepareWaveTables(int p0) {
		throw new UnsupportedOperationException("unwritten: WaveGenerator.prepareWaveTables");
	}
}
