public class NoiseGenerator {

	public NoiseGenerator() {
	}

	/**
	 * A table of size values 0..4096 of smooth noise that wraps around (the last value leads back
	 * to the first): the first row of seeded value noise, octaves layers summed, the first with
	 * frequencyX cycles over the table, each next one with twice the cycles and persistence times
	 * the weight; frequencyY counts for the rows after the first, which are not made. Normalised,
	 * the lowest value becomes 0 and the highest 4096; else the sum is scaled by the weights.
	 */
	static int[] generate(int size, int seed, int frequencyX, int frequencyY, int octaves, float persistence, boolean normalise) {
		// One seeded stream feeds every octave in order, so the same seed and arguments always
		// give the same table.
		java.util.Random random = new java.util.Random(seed);
		float[] sums = new float[size];
		float amplitude = 1.0F;
		float totalAmplitude = 0.0F;
		for (int octave = 0; octave < octaves; octave++) {
			// Octave n has frequencyX * 2^n cells, e.g. 4, 8, 16 for frequencyX 4. frequencyX must
			// be at least 1, since with no cells the modulo below throws.
			int cells = frequencyX << octave;
			float[] lattice = new float[cells];
			for (int cell = 0; cell < cells; cell++) {
				lattice[cell] = random.nextFloat();
			}
			for (int index = 0; index < size; index++) {
				// The fraction of the way through the lattice, e.g. size 256, 4 cells, index 96
				// gives 1.5: halfway between cells 1 and 2.
				float position = (float) index * cells / size;
				int cell = (int) position;
				// Cosine easing goes from 0 at a cell to 1 at the next, so the curve is flat at
				// lattice points. A fraction of 0.25 gives about 0.146.
				float weight = (1.0F - (float) Math.cos((position - cell) * Math.PI)) / 2.0F;
				float from = lattice[cell % cells];
				// The modulo takes the last cell on to cell 0, which makes the table wrap.
				float to = lattice[(cell + 1) % cells];
				sums[index] += (from + (to - from) * weight) * amplitude;
			}
			totalAmplitude += amplitude;
			amplitude *= persistence;
		}
		// Unnormalised, each lattice value is in 0..1, so the sums stay below totalAmplitude. With
		// persistence 0.5 and 3 octaves that is 1.75.
		float low = 0.0F;
		float high = totalAmplitude;
		if (normalise) {
			low = Float.MAX_VALUE;
			high = -Float.MAX_VALUE;
			for (float sum : sums) {
				low = Math.min(low, sum);
				high = Math.max(high, sum);
			}
		}
		int[] values = new int[size];
		for (int index = 0; index < size; index++) {
			// A flat table, or one with no octaves, gives all 0 instead of dividing by zero.
			values[index] = high > low ? (int) ((sums[index] - low) * 4096.0F / (high - low)) : 0;
		}
		return values;
	}
}
