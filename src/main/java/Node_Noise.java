public class Node_Noise {

	public Node_Noise() {
	}

	/**
	 * Smooth value noise, 0..255, at (x, y) over cells of scale units (a power of two): the cell
	 * corners' values (CastedEntityList.hash, averaged with their neighbours) blended across the
	 * cell with a cosine curve.
	 */
	static int sampleNoise(int x, int y, int scale) {
		int cellX = x / scale;
		int cellY = y / scale;
		// Scale must be a power of two for this mask to give x mod scale. For example, x 37 at
		// scale 16 gives cell 2 and fraction 5.
		int fractionX = x & scale - 1;
		int fractionY = y & scale - 1;
		int top = interpolate(smoothed(cellX, cellY), smoothed(cellX + 1, cellY), fractionX, scale);
		int bottom = interpolate(smoothed(cellX, cellY + 1), smoothed(cellX + 1, cellY + 1), fractionX, scale);
		return interpolate(top, bottom, fractionY, scale);
	}

	/** The noise of a cell corner averaged with its eight neighbours: a quarter its own, the sides an eighth, the corners a sixteenth. */
	static int smoothed(int x, int y) {
		int corners = CastedEntityList.hash(x - 1, y - 1) + CastedEntityList.hash(x + 1, y - 1) + CastedEntityList.hash(x - 1, y + 1) + CastedEntityList.hash(x + 1, y + 1);
		int sides = CastedEntityList.hash(x - 1, y) + CastedEntityList.hash(x + 1, y) + CastedEntityList.hash(x, y - 1) + CastedEntityList.hash(x, y + 1);
		// The weights 4/16 + 4/8 + 1/4 add to one, so the result stays within the hash range. Each
		// term is rounded down on its own.
		return corners / 16 + sides / 8 + CastedEntityList.hash(x, y) / 4;
	}

	/** from at fraction 0, to at fraction scale, eased by a half turn of cosine (TrigTables: 16384 steps a turn). */
	static int interpolate(int from, int to, int fraction, int scale) {
		// Subtraction binds before the shift, so weight is (16384 - cos) / 2. At fraction scale/2
		// the index is 4096, a quarter turn, where cos is 0; weight is then 8192 and the result
		// lies halfway.
		int weight = 16384 - TrigTables.cosineTable[fraction * 8192 / scale] >> 1;
		return from + ((to - from) * weight >> 14);
	}
}
