// skeleton: generated from its callers; fill in every body marked unwritten.

public class ArrayUtil {

	public ArrayUtil() {
	}

	static void clear(int[] p0, int p1, int p2) {
		throw new UnsupportedOperationException("unwritten: ArrayUtil.clear");
	}

	static void copy(Object p0, int p1, Object p2, int p3, int p4) {
		throw new UnsupportedOperationException("unwritten: ArrayUtil.copy");
	}

	static void copyBytes(byte[] p0, int p1, byte[] p2, int p3, int p4) {
		throw new UnsupportedOperationException("unwritten: ArrayUtil.copyBytes");
	}

	static void copyInts(int[] p0, int p1, int[] p2, int p3, int p4) {
		throw new UnsupportedOperationException("unwritten: ArrayUtil.copyInts");
	}

	static void copyLongs(long[] p0, int p1, long[] p2, int p3, int p4) {
		throw new UnsupportedOperationException("unwritten: ArrayUtil.copyLongs");
	}

	static void copyStrings(String[] p0, int p1, String[] p2, int p3, int p4) {
		throw new UnsupportedOperationException("unwritten: ArrayUtil.copyStrings");
	}
}
