/**
 * Generates tiling multi-octave gradient noise as one sample row per call, with no inputs.
 * readParameter fills the settings. postDecode must then run before any samples are read, because
 * it builds the permutation table, the per-stage weights and frequency multipliers, and trims
 * trailing stages. getSamples refills a dirty cached row through fillWaveSamples. For each stage,
 * fillWaveSamples works out the row cell, its fade and two row hashes, then calls interpolateWave
 * for every column and sums the weighted results. The static sendCommand and rotateIndex are
 * separate helpers.
 */
public class NoiseTextureOperation extends TextureOperation {
	int amplitude;
	int tableIndex;
	boolean centered;
	int ratio;
	byte[] permutation = new byte[512];
	short[] amplitudeScales;
	int frequency;
	int stageCount;
	short[] ratioScales;

	@Override
	int[] getSamples(int row, byte dummy) {
		int[] output = sampleCache.getRow(row, 8665319);
		if (sampleCache.dirty)
			fillWaveSamples(row, output, 1763526739);
		return output;
	}

	// Sums gradient noise over stageCount octaves; stages with negligible weight are skipped
	void fillWaveSamples(int row, int[] output, int dummy) {
		// The same y is used by every stage, and each stage scales it by its own multiplier.
		int y = (ArrayAllocator.rowPositions[row]
				* frequency);
		if (stageCount == 1) {
			int weight = ratioScales[0];
			int scale = amplitudeScales[0] << 12;
			// Cells wrap at rowLimit, which makes the noise tile. With frequency 4 at stage 2,
			// scale is 4 << 12 = 16384, so rowLimit is 16 and the cell after 15 is 0.
			int rowLimit = scale * frequency >> 12;
			int columnLimit = amplitude * scale >> 12;
			// The upper bits of position give the cell index and the low 12 bits give the fraction
			// within the cell, which the mask below keeps.
			int position = y * scale >> 12;
			int cell = position >> 12;
			int nextCell = cell + 1;
			if (nextCell >= rowLimit)
				nextCell = 0;
			position &= 0xfff;
			int fade = SoundEnvelope.fadeTable[position];
			// Each row cell is hashed through the permutation table, and interpolateWave later
			// adds the column cell to this hash to pick a corner gradient.
			int hashA = permutation[cell & 0xff] & 0xff;
			int hashB = permutation[nextCell & 0xff] & 0xff;
			if (centered) {
				for (int x = 0; x < ArrayAllocator.width;
						x++) {
					int columnPosition = (ArrayAllocator.columnPositions[x]
							* amplitude);
					int value = interpolateWave(columnPosition * scale >> 12, position,
							hashA, hashB, fade, columnLimit, (byte) -106);
					value = value * weight >> 12;
					// The weighted value is halved and offset to centre on 2048.
					output[x] = 2048 + (value >> 1);
				}
			} else {
				for (int x = 0; x < ArrayAllocator.width;
						x++) {
					int columnPosition = (ArrayAllocator.columnPositions[x]
							* amplitude);
					int value = interpolateWave(columnPosition * scale >> 12, position,
							hashA, hashB, fade, columnLimit, (byte) -119);
					output[x] = value * weight >> 12;
				}
			}
		} else {
			int weight = ratioScales[0];
			if (weight > 8 || weight < -8) {
				int scale = amplitudeScales[0] << 12;
				int rowLimit = frequency * scale >> 12;
				int columnLimit = amplitude * scale >> 12;
				int position = y * scale >> 12;
				int cell = position >> 12;
				int nextCell = cell + 1;
				if (nextCell >= rowLimit)
					nextCell = 0;
				position &= 0xfff;
				int fade = SoundEnvelope.fadeTable[position];
				int hashA = permutation[cell & 0xff] & 0xff;
				int hashB = permutation[nextCell & 0xff] & 0xff;
				for (int x = 0; x < ArrayAllocator.width;
						x++) {
					int columnPosition = (ArrayAllocator.columnPositions[x]
							* amplitude);
					int value = interpolateWave(columnPosition * scale >> 12, position,
							hashA, hashB, fade, columnLimit, (byte) -2);
					output[x] = weight * value >> 12;
				}
			}
			for (int stage = 1; stage < stageCount; stage++) {
				weight = ratioScales[stage];
				if (weight > 8 || weight < -8) {
					int scale = amplitudeScales[stage] << 12;
					int rowLimit = frequency * scale >> 12;
					int columnLimit = amplitude * scale >> 12;
					int position = y * scale >> 12;
					int cell = position >> 12;
					int nextCell = 1 + cell;
					if (nextCell >= rowLimit)
						nextCell = 0;
					position &= 0xfff;
					int fade = (SoundEnvelope.fadeTable[position]);
					int hashA = permutation[cell & 0xff] & 0xff;
					int hashB = permutation[nextCell & 0xff] & 0xff;
					// Centring is applied only on the last stage, so it acts on the fully summed
					// value and not on each stage.
					if (centered && stageCount - 1 == stage) {
						for (int x = 0; x < ArrayAllocator.width;
								x++) {
							int columnPosition = (ArrayAllocator.columnPositions[x]
									* amplitude);
							int value = interpolateWave(scale * columnPosition >> 12,
									position, hashA, hashB, fade, columnLimit,
									(byte) -9);
							value = output[x]
									+ (value * weight >> 12);
							output[x] = 2048 + (value >> 1);
						}
					} else {
						for (int x = 0; x < ArrayAllocator.width;
								x++) {
							int columnPosition = (ArrayAllocator.columnPositions[x]
									* amplitude);
							int value = interpolateWave(scale * columnPosition >> 12,
									position, hashA, hashB, fade, columnLimit,
									(byte) -44);
							// Later stages add into the values already in output.
							output[x] += weight * value >> 12;
						}
					}
				}
			}
		}
	}

	@Override
	void postDecode(int dummy) {
		// The permutation is rebuilt from tableIndex here, so a change to opcode 4 takes effect
		// only after postDecode.
		permutation = (ArrayAllocator.createPermutation(tableIndex, 327615566));
		initWaveTables((byte) -95);
		// drop trailing stages whose weight is too small to matter
		for (int stage = stageCount - 1; stage >= 1; stage--) {
			short weight = ratioScales[stage];
			if (weight > 8 || weight < -8)
				break;
			stageCount--;
		}
	}

	@Override
	void readParameter(int opcode,Packet bytebuf,int dummy) {
		switch (opcode) {
		case 0:
			centered = bytebuf.readUnsignedByte() == 1;
			break;
		case 1:
			stageCount = bytebuf.readUnsignedByte();
			break;
		case 2:
			// A negative ratio means explicit per-stage weights follow, one short each. stageCount
			// must already be set by opcode 1; otherwise the length check in initWaveTables fails
			// and amplitudeScales stays unbuilt.
			ratio = bytebuf.readShort();
			if (ratio < 0) {
				ratioScales = new short[stageCount];
				for (int i = 0; i < stageCount; i++)
					ratioScales[i] = (short) bytebuf.readShort();
			}
			break;
		case 3:
			// Opcode 3 sets both axes at once, while opcodes 5 and 6 set them separately.
			amplitude = frequency = bytebuf.readUnsignedByte();
			break;
		case 4:
			tableIndex = bytebuf.readUnsignedByte();
			break;
		case 5:
			amplitude = bytebuf.readUnsignedByte();
			break;
		case 6:
			frequency = bytebuf.readUnsignedByte();
			break;
		}
	}

	public NoiseTextureOperation() {
		super(0, true);
		tableIndex = 0;
		amplitude = 4;
		frequency = 4;
		stageCount = 4;
		// With four stages, a ratio of 1638 gives weights of about 4096, 1638, 655 and 261, and
		// multipliers of 1, 2, 4 and 8.
		ratio = 1638;
		centered = true;
	}

	/**
	 * Performs 2D gradient interpolation inside one cell. Each corner picks one of four diagonal
	 * gradients from the low two bits of its permutation entry. The corner dot products are
	 * blended across x with fadeX and then across y with fadeY.
	 */
	int interpolateWave(int x, int y, int hashA, int hashB, int fadeY,
			int limit, byte dummy) {
		int cell = x >> 12;
		int nextCell = 1 + cell;
		// Column cells wrap at limit in the same way that fillWaveSamples wraps rows.
		if (nextCell >= limit)
			nextCell = 0;
		x &= 0xfff;
		cell &= 0xff;
		nextCell &= 0xff;
		// These are offsets from the far corner of the cell, in 12-bit fixed point, so 4096 equals
		// one cell.
		int xMinusOne = x - 4096;
		int yMinusOne = y - 4096;
		int fadeX = SoundEnvelope.fadeTable[x];
		// The hash and the cell are each at most 255, so the index reaches at most 510 of the 512
		// entries.
		int gradient = permutation[hashA + cell] & 3;
		int left;
		if (gradient <= 1)
			left = gradient == 0 ? y + x : y - x;
		else
			left = 2 == gradient ? x - y : -x - y;
		gradient = permutation[hashA + nextCell] & 3;
		int right;
		if (gradient <= 1)
			right = gradient == 0 ? xMinusOne + y : y - xMinusOne;
		else
			right = 2 == gradient ? xMinusOne - y : -xMinusOne - y;
		int top = left + (fadeX * (right - left) >> 12);
		gradient = permutation[cell + hashB] & 3;
		if (gradient <= 1)
			left = gradient == 0 ? x + yMinusOne : yMinusOne - x;
		else
			left = gradient == 2 ? x - yMinusOne : -x - yMinusOne;
		gradient = permutation[hashB + nextCell] & 3;
		if (gradient <= 1)
			right = gradient == 0 ? yMinusOne + xMinusOne : yMinusOne - xMinusOne;
		else
			right = 2 == gradient ? xMinusOne - yMinusOne : -xMinusOne - yMinusOne;
		int bottom = left + ((right - left) * fadeX >> 12);
		return top + ((bottom - top) * fadeY >> 12);
	}

	void initWaveTables(byte dummy) {
		// A positive ratio derives weight i as ratio/4096 to the power i; otherwise the explicit
		// weights are kept only when their count matches stageCount.
		if (ratio > 0) {
			ratioScales = new short[stageCount];
			amplitudeScales = new short[stageCount];
			for (int i = 0; i < stageCount; i++) {
				ratioScales[i] = (short) (int) (Math
						.pow(ratio / 4096.0F, i) * 4096.0);
				amplitudeScales[i] = (short) (int) Math
						.pow(2.0, i);
			}
		} else if (ratioScales != null && stageCount == ratioScales.length) {
			amplitudeScales = new short[stageCount];
			for (int i = 0; i < stageCount; i++)
				amplitudeScales[i] = (short) (int) Math.pow(2.0, i);
		}
	}

	static void sendCommand
	(ScriptState state) {
		// Pops three ints and packs groupId into the upper 16 bits and childId into the lower 16
		// bits of one argument.
		state.intOffset -= 3;
		int groupId = (state.intStack[state.intOffset]);
		int childId = state.intStack[1 + state.intOffset];
		int value = state.intStack[state.intOffset + 2];
		IcmpServiceRunnable.sendButtonOp(9,
				(groupId << 16 | childId), value, "",
				(byte) 34);
	}

	public static int rotateIndex(int x, int y, int rotation, int dummy) {
		// Masking keeps any rotation, including a negative one, in the range 0 to 3. For example,
		// rotation 1 with x 2 returns 7 - 2 = 5 on an eight-wide grid.
		rotation &= 0x3;
		if (rotation == 0)
			return y;
		if (1 == rotation)
			return 7 - x;
		if (2 == rotation)
			return 7 - y;
		return x;
	}
}
