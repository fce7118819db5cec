// skeleton: generated from its callers; fill in every body marked unwritten.

public class Rasterizer {
	static int savedCount;

	public Rasterizer() {
	}

	static EntryLookup decodeEntry(Packet p0) {
		throw new UnsupportedOperationException("unwritten: Rasterizer.decodeEntry");
	}

	/** Makes ClientGlobalsSub2.spanX hold a half-width for each row of a circle of radius (rows 0..radius). */
	static void setSize(int radius) {
		if (ClientGlobalsSub2.spanX == null || ClientGlobalsSub2.spanX.length <= radius) {
			ClientGlobalsSub2.spanX = new int[radius + 1];
		}
	}
}
