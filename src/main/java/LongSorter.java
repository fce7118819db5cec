// skeleton: generated from its callers; fill in every body marked unwritten.

public class LongSorter {

	public LongSorter() {
	}

	static void sort(long[] p0, int[] p1, int p2, int p3, int p4) {
		throw new UnsupportedOperationException("unwritten: LongSorter.sort");
	}
}
