// skeleton: generated from its callers; fill in every body marked unwritten.

public class WaveTables {

	public WaveTables() {
	}

	static void allocateWaveTable(int p0, int p1, int p2) {
		throw new UnsupportedOperationException("unwritten: WaveTables.allocateWaveTable");
	}
}
