// skeleton: generated from its callers; fill in every body marked unwritten.

public class Rasterizer {
	static int savedCount;

	public Rasterizer() {
	}

	static EntryLookup decodeEntry(Packet p0) {
		throw new UnsupportedOperationException("unwritten: Rasterizer.decodeEntry");
	}

	static void setSize(int p0) {
		throw new UnsupportedOperationException("unwritten: Rasterizer.setSize");
	}
}
