/**
 * Gradient noise over a width by height by depth volume, summed over octaveCount octaves: for each
 * sample (x fastest, then y, then depth) each octave's value (about -4096..4096, 4096 being 1) goes to
 * accumulate, then finish writes the sample. Octave 0 has scaleX lattice cells across the width,
 * scaleY across the height and period across the depth; each octave doubles them, and the lattice
 * wraps at those counts, so the volume tiles.
 */
public abstract class SoundEnvelope {
	/** The fade curve 6t^5 - 15t^4 + 10t^3 for t in 0..4095 (1/4096 steps), 4096 being 1. */
	static int[] fadeTable = new int[4096];
	int octaveCount;
	/** The permutation hashing the lattice corners (ArrayAllocator.createPermutation). */
	byte[] permutation;
	int period;
	int scaleX;
	int scaleY;

	static {
		for (int position = 0; position < 4096; position++) {
			double t = position / 4096.0;
			// Example: t = 0.5 gives 0.5 * 4096 = 2048.
			fadeTable[position] = (int) ((t * t * t * (t * (t * 6.0 - 15.0) + 10.0)) * 4096.0);
		}
	}

	SoundEnvelope(int seed, int octaves, int period, int scaleX, int scaleY) {
		this.octaveCount = octaves;
		this.period = period;
		this.scaleX = scaleX;
		this.scaleY = scaleY;
		this.permutation = ArrayAllocator.createPermutation(seed, 0);
	}

	abstract void accumulate(int octave, int value);

	abstract void finish();

	void generate(int width, int height, int depth) {
		// Runs before any sample, so the subclass's state starts fresh on each generate.
		reset();
		for (int z = 0; z < depth; z++) {
			for (int y = 0; y < height; y++) {
				for (int x = 0; x < width; x++) {
					for (int octave = 0; octave < octaveCount; octave++) {
						int cellsX = scaleX << octave;
						int cellsY = scaleY << octave;
						int cellsZ = period << octave;
						// Each coordinate spans 0 up to cells << 12 across its side. Example:
						// width 64, cellsX 4 and x 16 give (16 * 4 << 12) / 64 = 4096, the start
						// of cell 1. x * cellsX must stay below 2^19, or the shift overflows.
						accumulate(octave, noise((x * cellsX << 12) / width, (y * cellsY << 12) / height, (z * cellsZ << 12) / depth, cellsX, cellsY, cellsZ));
					}
					// Runs once per sample, after every octave has accumulated.
					finish();
				}
			}
		}
	}

	/**
	 * The noise at (x, y, z) in lattice units with 12 fractional bits: the gradients of the cell's
	 * eight corners (wrapping at cellsX, cellsY, cellsZ) blended along the fade curve.
	 */
	int noise(int x, int y, int z, int cellsX, int cellsY, int cellsZ) {
		int x0 = x >> 12;
		int y0 = y >> 12;
		int z0 = z >> 12;
		// Only the far corner wraps. x0 is always below cellsX because x stays below cellsX << 12.
		int x1 = (x0 + 1) % cellsX;
		int y1 = (y0 + 1) % cellsY;
		int z1 = (z0 + 1) % cellsZ;
		x &= 0xfff;
		y &= 0xfff;
		z &= 0xfff;
		int fadeX = fadeTable[x];
		int fadeY = fadeTable[y];
		int fadeZ = fadeTable[z];
		int front = lerp(fadeY, lerp(fadeX, gradient(x0, y0, z0, x, y, z), gradient(x1, y0, z0, x - 4096, y, z)),
				lerp(fadeX, gradient(x0, y1, z0, x, y - 4096, z), gradient(x1, y1, z0, x - 4096, y - 4096, z)));
		int back = lerp(fadeY, lerp(fadeX, gradient(x0, y0, z1, x, y, z - 4096), gradient(x1, y0, z1, x - 4096, y, z - 4096)),
				lerp(fadeX, gradient(x0, y1, z1, x, y - 4096, z - 4096), gradient(x1, y1, z1, x - 4096, y - 4096, z - 4096)));
		return lerp(fadeZ, front, back);
	}

	/** The corner's gradient (one of the cube's twelve edges, by its hash) dotted with the offset (dx, dy, dz). */
	int gradient(int cellX, int cellY, int cellZ, int dx, int dy, int dz) {
		// Each inner index reaches at most 255 + 255 = 510, so permutation needs at least 511
		// entries. & 15 yields 16 hashes, and 12 to 15 repeat edges.
		int hash = permutation[(permutation[(permutation[cellX & 0xff] & 0xff) + (cellY & 0xff)] & 0xff) + (cellZ & 0xff)] & 15;
		int u = hash < 8 ? dx : dy;
		int v = hash < 4 ? dy : hash == 12 || hash == 14 ? dx : dz;
		return ((hash & 1) == 0 ? u : -u) + ((hash & 2) == 0 ? v : -v);
	}

	static int lerp(int fade, int from, int to) {
		// Example: fade 2048 (a half) from 0 to 1000 gives 500.
		return from + ((to - from) * fade >> 12);
	}

	abstract void reset();
}
