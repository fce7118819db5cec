// skeleton: generated from its callers; fill in every body marked unwritten.

public class BZip2Decompressor {

	public BZip2Decompressor() {
	}

	static void decompress(byte[] p0, int p1, byte[] p2, int p3, int p4) {
		throw new UnsupportedOperationException("unwritten: BZip2Decompressor.decompress");
	}
}
