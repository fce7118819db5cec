public class ChannelCache {
	boolean dirty;

	public ChannelCache() {
	}

	/** The row the channels hold now; -1 before the first. */
	int row = -1;
	/** The red, green and blue channels of that row, ArrayAllocator.width samples each. */
	int[][] channels;

	/**
	 * The channels of the row: the ones held when the row is the one asked for last time, else the
	 * same arrays given over to the new row with dirty set, so the caller fills them.
	 */
	int[][] getRows(int row, int unused) {
		if (channels == null) {
			// Allocated once, at the width of the first call. A later change of
			// ArrayAllocator.width does not resize it.
			channels = new int[3][ArrayAllocator.width];
		}
		// Asking for row 5 twice gives dirty false the second time, so the caller refills only on
		// a new row.
		dirty = this.row != row;
		this.row = row;
		return channels;
	}
}
