public class TextureDimensions {

	public TextureDimensions() {
	}

	/**
	 * The size of the texture the operations make next (ArrayAllocator.width by height), with the
	 * place of each column and row in 12-bit fixed point (4096 the whole width or height).
	 */
	static void setSize(int width, int height, int unused) {
		// The tables are rebuilt only when the size changes, so repeated calls with the same size
		// reuse them.
		if (ArrayAllocator.columnPositions == null || ArrayAllocator.width != width || ArrayAllocator.height != height) {
			ArrayAllocator.width = width;
			ArrayAllocator.height = height;
			ArrayAllocator.columnPositions = new int[width];
			for (int x = 0; x < width; x++) {
				// With width 256, column 64 is (64 << 12) / 256 = 1024, a quarter of the way. The
				// last column stays below 4096. A width of 0 gives empty tables.
				ArrayAllocator.columnPositions[x] = (x << 12) / width;
			}
			ArrayAllocator.rowPositions = new int[height];
			for (int y = 0; y < height; y++) {
				ArrayAllocator.rowPositions[y] = (y << 12) / height;
			}
		}
	}
}
