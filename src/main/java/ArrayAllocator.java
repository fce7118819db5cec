public class ArrayAllocator {
	/**
	 * Each swap index is drawn with bound i + 1, a Fisher-Yates pass from the top, so one seed
	 * always gives one table.
	 */
	static int[] columnPositions;
	static int height;
	static int[] rowPositions;
	static int width;

	public ArrayAllocator() {
	}

	/**
	 * The noise's permutation table: 0..255 shuffled by a Random seeded with the table index,
	 * repeated once so that an index of two summed hashes (up to 510) needs no wrap.
	 */
	static byte[] createPermutation(int seed, int unused) {
		byte[] table = new byte[512];
		for (int i = 0; i < 256; i++) {
			table[i] = (byte) i;
		}
		java.util.Random random = new java.util.Random(seed);
		for (int i = 255; i > 0; i--) {
			int swap = CacheEntry2.randomInt(random, i + 1, 0);
			byte value = table[i];
			table[i] = table[swap];
			table[swap] = value;
		}
		System.arraycopy(table, 0, table, 256, 256);
		return table;
	}

	/** A horizontal line from x1 to x2 (both included, either order) on row y of ClientGlobals.pixelRows. */
	static void drawLine(int x1, int x2, int y, int colour, int unused) {
		// The end passed is one past the last pixel, so x2 itself is drawn: x1 = 5, x2 = 2 fills
		// pixels 2 to 5.
		MenuUtil.fillIntRange(ClientGlobals.pixelRows[y], Math.min(x1, x2), Math.max(x1, x2) + 1, colour, 0);
	}

	static int handleOpcode847(ScriptState state, byte unused) {
		throw new UnsupportedOperationException("not in the first commit: ArrayAllocator.handleOpcode847");
	}

	/** Drops the texture generator's sample positions; they are set again before the next texture is made. */
	static void resetArrays() {
		columnPositions = null;
		rowPositions = null;
	}
}
