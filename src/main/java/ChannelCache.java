// skeleton: generated from its callers; fill in every body marked unwritten.

public class ChannelCache {
	boolean dirty;

	public ChannelCache() {
	}

	int[][] getRows(int p0, int p1) {
		throw new UnsupportedOperationException("unwritten: ChannelCache.getRows");
	}
}
