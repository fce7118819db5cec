/** The row of samples a monochrome texture operation made last (the single-channel ChannelCache). */
public class SampleCache {
	boolean dirty;
	/** The row the samples hold now; -1 before the first. */
	int row = -1;
	/** That row's samples, ArrayAllocator.width of them. */
	int[] samples;

	public SampleCache() {
	}

	/**
	 * The samples of the row: the ones held when the row is the one asked for last time, else the
	 * same array given over to the new row with dirty set, so the caller fills it.
	 */
	int[] getRow(int row, int unused) {
		if (samples == null) {
			// Allocated on first use at the width of that moment, then reused.
			samples = new int[ArrayAllocator.width];
		}
		// Asking for the same row again clears dirty, so the caller skips refilling it.
		dirty = this.row != row;
		this.row = row;
		return samples;
	}
}
