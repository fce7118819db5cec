// skeleton: generated from its callers; fill in every body marked unwritten.

public class WaveformNode {
	int amplitude;
	int frequency;
	int ratio;
	int stageCount;
	int tableIndex;
	boolean twoSided;

	public WaveformNode() {
	}

	void fillWaveSamples(int p0, int[] p1, int p2) {
		throw new UnsupportedOperationException("unwritten: WaveformNode.fillWaveSamples");
	}

	void prepareWaveTables(int p0) {
		throw new UnsupportedOperationException("unwritten: WaveformNode.prepareWaveTables");
	}
}
