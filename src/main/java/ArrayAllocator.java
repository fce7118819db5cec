// skeleton: generated from its callers; fill in every body marked unwritten.

public class ArrayAllocator {
	static int[] columnPositions;
	static int height;
	static int[] rowPositions;
	static int width;

	public ArrayAllocator() {
	}

	static byte[] createPermutation(int p0, int p1) {
		throw new UnsupportedOperationException("unwritten: ArrayAllocator.createPermutation");
	}

	static void drawLine(int p0, int p1, int p2, int p3, int p4) {
		throw new UnsupportedOperationException("unwritten: ArrayAllocator.drawLine");
	}

	static int handleOpcode847(ScriptState p0, byte p1) {
		throw new UnsupportedOperationException("not in the first commit: ArrayAllocator.handleOpcode847");
	}

	static void resetArrays() {
		throw new UnsupportedOperationException("unwritten: ArrayAllocator.resetArrays");
	}
}
