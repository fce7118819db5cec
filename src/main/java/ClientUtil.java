// skeleton: generated from its callers; fill in every body marked unwritten.

public class ClientUtil {
	static int savedWideZoomMin;

	public ClientUtil() {
	}

	static int computeCrc32(byte[] p0, int p1, int p2, int p3) {
		throw new UnsupportedOperationException("unwritten: ClientUtil.computeCrc32");
	}
}
