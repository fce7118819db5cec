// skeleton: generated from its callers; fill in every body marked unwritten.

public class SampleCache {
	boolean dirty;

	public SampleCache() {
	}

	int[] getRow(int p0, int p1) {
		throw new UnsupportedOperationException("unwritten: SampleCache.getRow");
	}
}
