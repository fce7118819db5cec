public class Rasterizer {
	static int savedCount;

	public Rasterizer() {
	}

	static EntryLookup decodeEntry(Packet buffer) {
		throw new UnsupportedOperationException("not in the first commit: Rasterizer.decodeEntry");
	}

	/** Makes ClientGlobalsSub2.spanX hold a half-width for each row of a circle of radius (rows 0..radius). */
	static void setSize(int radius) {
		// The array only ever grows: one with more than radius slots is kept along with its old
		// contents. Radius 5 needs 6 slots.
		if (ClientGlobalsSub2.spanX == null || ClientGlobalsSub2.spanX.length <= radius) {
			ClientGlobalsSub2.spanX = new int[radius + 1];
		}
	}
}
