/**
 * Animates a {@link PointLight}
 *
 * @see PointLight
 */
public class FlickerLight {

	/**
	 * The phase shift
	 */
	int phase;

	/**
	 * Identifier for which waveform shape to use
	 */
	int shape;

	/**
	 * Base brightness level
	 */
	int baseLevel;

	/**
	 * Speed of the waveform; scaled by the tick value divided by 50
	 */
	int period;

	/**
	 * Preset waveform id (31 means no preset)
	 */
	public int presetType;

	/**
	 * The corresponding point light
	 */
	public PointLight pointLight;

	/**
	 * Bit 3 of the flag byte is set.
	 */
	boolean hasBit3;

	/**
	 * Bit 4 of the flag byte is set.
	 */
	boolean hasBit4;

	/**
	 * Low three bits of the flag byte
	 */
	public int mode;

	/**
	 * Waveform data read from the stream
	 */
	short[] waveformData;

	/**
	 * A constant multiplier applied to the waveform, A.K.A the intensity difference
	 */
	int amplitude;

	/** The text of the walk entry of the mini menu (SET_MOVEACTION); "Walk here" until the server names another. */
	static String label = LocalizedText.DEFAULT_MOVE_ACTION.get(null);

	/**
	 * Create the backing point light
	 */
	void createPointLight(Toolkit tk, int x, int y, int z, int falloff, int lightColor) {
		pointLight = tk.createPointLight(x, y, z, falloff, lightColor, 1.0f);
	}

	/**
	 * Apply a waveform to this light
	 *
	 * @param shape     The shape to use
	 * @param period    Period of the waveform
	 * @param amplitude Amplitude of the waveform
	 * @param baseLevel Base brightness level
	 */
	public void setWaveform(int shape, int period, int amplitude, int baseLevel) {
		this.shape = shape;
		this.baseLevel = baseLevel;
		this.amplitude = amplitude;
		this.period = period;
	}

	/**
	 * Applies the preset type according to its id
	 */
	void applyPreset() {
		// Every preset's baseLevel plus amplitude is 2048, so each peaks at intensity 1.0. Ids 0,
		// 1 and 17 to 30 fall to the default constant-wave settings.
		final int preset = presetType;

		switch (preset) {
			case 2:
				this.shape = 1;
				this.baseLevel = 0;
				this.amplitude = 2048;
				this.period = 2048;
				break;
			case 3:
				this.shape = 1;
				this.baseLevel = 0;
				this.amplitude = 2048;
				this.period = 4096;
				break;
			case 4:
				this.shape = 4;
				this.baseLevel = 0;
				this.amplitude = 2048;
				this.period = 2048;
				break;
			case 5:
				this.shape = 4;
				this.baseLevel = 0;
				this.amplitude = 2048;
				this.period = 8192;
				break;
			case 6:
				this.shape = 3;
				this.baseLevel = 1280;
				this.amplitude = 768;
				this.period = 2048;
				break;
			case 7:
				this.shape = 3;
				this.baseLevel = 1280;
				this.amplitude = 768;
				this.period = 4096;
				break;
			case 8:
				this.shape = 3;
				this.baseLevel = 1024;
				this.amplitude = 1024;
				this.period = 2048;
				break;
			case 9:
				this.shape = 3;
				this.baseLevel = 1024;
				this.amplitude = 1024;
				this.period = 4096;
				break;
			case 10:
				this.shape = 3;
				this.baseLevel = 1536;
				this.amplitude = 512;
				this.period = 2048;
				break;
			case 11:
				this.shape = 3;
				this.baseLevel = 1536;
				this.amplitude = 512;
				this.period = 4096;
				break;
			case 12:
				this.shape = 2;
				this.baseLevel = 0;
				this.amplitude = 2048;
				this.period = 2048;
				break;
			case 13:
				this.shape = 2;
				this.baseLevel = 0;
				this.amplitude = 2048;
				this.period = 8192;
				break;
			case 14:
				this.shape = 1;
				this.baseLevel = 1280;
				this.amplitude = 768;
				this.period = 2048;
				break;
			case 15:
				this.shape = 1;
				this.baseLevel = 1536;
				this.amplitude = 512;
				this.period = 4096;
				break;
			case 16:
				this.shape = 1;
				this.baseLevel = 1792;
				this.amplitude = 256;
				this.period = 8192;
				break;
			default:
				this.baseLevel = 0;
				this.shape = 0;
				this.amplitude = 2048;
				this.period = 2048;
				break;
		}
	}

	/**
	 * Updates the brightness of the point light from the waveform
	 */
	void updateBrightness(int comparison, boolean steady) {
		int wave;
		if (!steady) {
			// Example: comparison 100 with period 2048 and phase 0 gives 4096, which masks to
			// position 0. The mask keeps position in 0..2047 even when this sum is negative.
			int preModular = comparison * this.period / 50 + this.phase;
			// position within the 2048-step waveform cycle
			int position = 2047 & preModular;
			switch (this.shape) {
				case 1:
					// Samples every eighth sine entry, so indices reach 2047 << 3 = 16376.
					wave = 1024 + (TrigTables.sineTable[position << 3] >> 4);
					break;
				case 2:
					wave = position;
					break;
				case 3:
					// Indexes the flicker table directly by position, so the table needs 2048
					// entries.
					wave = AppletHolder.flickerTable[position] >> 1;
					break;
				case 4:
					// square wave: 0 for the first half, 2048 for the second
					wave = position >> 10;
					wave = wave << 11;
					break;
				case 5:
					// triangle wave
					wave = position < 1024 ? position : 2048 - position;
					// Doubled so the wave climbs from 0 to 2048 and back, peaking at position
					// 1024.
					wave = wave << 1;
					break;
				default:
					// Shape 0, which the default preset sets, and any unknown shape give a
					// constant full wave.
					wave = 2048;
					break;
			}
		} else {
			wave = 2048;
		}
		// A wave of 2048 applies the full amplitude. Example with preset 6: wave 2048 gives (768 +
		// 1280) / 2048 = 1.0, wave 0 gives 1280 / 2048 = 0.625.
		this.pointLight.setIntensity(((wave * this.amplitude >> 11) + this.baseLevel) / 2048.0F);
	}

	/**
	 * Reads a light definition from the stream
	 */
	public FlickerLight(Toolkit tk, int rangeShift, Packet stream, int coordShift) {
		// Shape 3 reads this table; the initialiser runs only while it is still null.
		if (AppletHolder.flickerTable == null) {
			AnimableObject.initIntArray((byte) -8);
		}
		this.mode = stream.readUnsignedByte();
		// Bits 3 and 4 are captured before the mask below discards them.
		this.hasBit3 = (this.mode & 8) != 0;
		this.hasBit4 = (this.mode & 16) != 0;
		this.mode &= 7;
		// The stream holds x, z, y in that order; each unsigned value is scaled by coordShift.
		final int x = stream.readUnsignedShort() << coordShift;
		final int z = stream.readUnsignedShort() << coordShift;
		final int y = stream.readUnsignedShort() << coordShift;
		int coordsCount = stream.readUnsignedByte();
		// One entry plus two per count; a count of 0 still gives one entry.
		this.waveformData = new short[1 + coordsCount * 2];
		for (int i = 0; i < this.waveformData.length; i++) {
			// The short cast sign-extends values from 0x8000 up, so a can come out huge and is
			// then clamped to the last index.
			int value = (short) stream.readUnsignedShort();
			int a = value >>> 8;
			int b = value & 255;
			if (a >= this.waveformData.length) {
				a = this.waveformData.length - 1;
			}
			// b is capped so a + b never exceeds the length; with length 5 and a of 3, a b of 9
			// becomes 2.
			if (b > this.waveformData.length - a) {
				b = this.waveformData.length - a;
			}
			this.waveformData[i] = (short) (a << 8 | b & 255);
		}
		// Count in range units plus half a unit; count 3 with rangeShift 7 gives 384 + 64 = 448.
		final int focalRange = (coordsCount << rangeShift) + (1 << rangeShift >> 1);
		final int hsl = stream.readUnsignedShort();
		// The HSL table is used when present, otherwise the colour goes through the HSV
		// conversion.
		final int lightColor = HslTable.HSL_TABLE != null ? HslTable.HSL_TABLE[hsl]
				: AppletHolder.hsvToRgbTable[ScriptUtilOps.getHSVFromHSL(hsl) & 0xffff];
		// low five bits select the preset, high three bits the phase
		final int presetData = stream.readUnsignedByte();
		this.presetType = presetData & 0x1f;
		// The top three bits become a phase of 0 to 1792 in steps of 256, one eighth of the 2048
		// cycle each.
		this.phase = (presetData & 0xe0) << 3;
		// Preset 31 leaves the waveform fields at zero until setWaveform is called.
		if (presetType != 31) {
			applyPreset();
		}
		// Read only to move the stream past these two bytes.
		stream.readShort();// unused
		// Passed as x, y, z although the stream gave x, z, y.
		createPointLight(tk, x, y, z, focalRange, lightColor);
	}

	/**
	 * Breadth-first search from (x, y) over a 128-by-128 grid whose index 64,64 is the start.
	 * Entries of directions must be 0 for unvisited tiles on entry, since this method never clears
	 * them. Returns true with the reached tile in PathFinder.destinationX/destinationY, or false
	 * with the last tile dequeued there.
	 */
	static boolean findPath(int x, int y, BoundsBase bounds, CollisionMap flagMap, byte b) {
		int offsetX;
		int offsetY;
		// worldX, worldY
		int startWorldX = x, startWorldY = y;
		// set the origin as the source of the following breadth-first flood fill
		offsetX = x - 64;
		offsetY = y - 64;
		// used for resolving the path after finding the destination
		PathFinder.directions[64][64] = 99;
		PathFinder.distances[64][64] = 0;
		int head = 0, tail = 0;
		PathFinder.queueX[tail] = x;
		PathFinder.queueY[tail++] = y;
		int[][] flags = flagMap.flags;
		while (head != tail) {
			// take the next queued coordinate
			startWorldX = PathFinder.queueX[head];
			startWorldY = PathFinder.queueY[head];
			// advance the circular queue head
			head = 0xfff & 1 + head;
			// convert to indices in the search grid
			int directionX = startWorldX - offsetX;
			int directionY = startWorldY - offsetY;
			// convert to indices in the collision flags array
			int localX = startWorldX - flagMap.offsetX;
			int localY = startWorldY - flagMap.offsetY;
			// if the destination has been reached, store the reached world x/y and return
			// success
			if (bounds.hasReached(2, startWorldX, startWorldY, flagMap, -195559688)) {
				PathFinder.destinationX = startWorldX;
				PathFinder.destinationY = startWorldY;
				return true;
			}
			// distance of the neighbouring tiles
			int next = PathFinder.distances[directionX][directionY] + 1;
			// west
			if (directionX > 0 && PathFinder.directions[-1 + directionX][directionY] == 0
					&& (0x43a40000 & flags[-1 + localX][localY]) == 0
					&& (0x4e240000 & flags[-1 + localX][localY + 1]) == 0) {
				// The two flag checks above cover both tiles of the column west of a 2-by-2
				// footprint whose lowest corner is the current tile; every direction tests its
				// leading edge the same way.
				PathFinder.queueX[tail] = startWorldX - 1;
				PathFinder.queueY[tail] = startWorldY;
				// The queue is a 4096-entry ring; tail wraps like head.
				tail = 1 + tail & 0xfff;
				PathFinder.directions[-1 + directionX][directionY] = 2;
				PathFinder.distances[-1 + directionX][directionY] = next;
			}
			// east
			if (directionX < 126 && PathFinder.directions[1 + directionX][directionY] == 0
					&& (0x60e40000 & flags[localX + 2][localY]) == 0
					&& (0x78240000 & flags[localX + 2][localY + 1]) == 0) {
				PathFinder.queueX[tail] = startWorldX + 1;
				PathFinder.queueY[tail] = startWorldY;
				tail = 0xfff & 1 + tail;
				PathFinder.directions[1 + directionX][directionY] = 8;
				PathFinder.distances[1 + directionX][directionY] = next;
			}
			// south
			if (directionY > 0 && PathFinder.directions[directionX][directionY - 1] == 0
					&& (0x43a40000 & flags[localX][localY - 1]) == 0
					&& (0x60e40000 & flags[localX + 1][localY - 1]) == 0) {
				PathFinder.queueX[tail] = startWorldX;
				PathFinder.queueY[tail] = startWorldY - 1;
				tail = 0xfff & 1 + tail;
				PathFinder.directions[directionX][-1 + directionY] = 1;
				PathFinder.distances[directionX][-1 + directionY] = next;
			}
			// north
			if (directionY < 126 && PathFinder.directions[directionX][1 + directionY] == 0
					&& (0x4e240000 & flags[localX][localY + 2]) == 0
					&& (0x78240000 & flags[localX + 1][localY + 2]) == 0) {
				PathFinder.queueX[tail] = startWorldX;
				PathFinder.queueY[tail] = 1 + startWorldY;
				tail = 0xfff & 1 + tail;
				PathFinder.directions[directionX][directionY + 1] = 4;
				PathFinder.distances[directionX][directionY + 1] = next;
			}
			// south-west
			if (directionX > 0 && directionY > 0 && PathFinder.directions[-1 + directionX][-1 + directionY] == 0
					&& (0x4fa40000 & flags[-1 + localX][localY]) == 0
					&& (0x43a40000 & flags[-1 + localX][localY - 1]) == 0
					&& (0x63e40000 & flags[localX][-1 + localY]) == 0) {
				PathFinder.queueX[tail] = -1 + startWorldX;
				PathFinder.queueY[tail] = -1 + startWorldY;
				tail = 0xfff & 1 + tail;
				// Diagonal codes are sums of the cardinal codes: west 2 plus south 1 gives 3.
				PathFinder.directions[-1 + directionX][directionY - 1] = 3;
				PathFinder.distances[-1 + directionX][directionY - 1] = next;
			}
			// south-east
			if (directionX < 126 && directionY > 0 && PathFinder.directions[directionX + 1][directionY - 1] == 0
					&& (0x63e40000 & flags[localX + 1][localY - 1]) == 0
					&& (0x60e40000 & flags[localX + 2][localY - 1]) == 0
					&& (0x78e40000 & flags[localX + 2][localY]) == 0) {
				PathFinder.queueX[tail] = startWorldX + 1;
				PathFinder.queueY[tail] = startWorldY - 1;
				tail = 1 + tail & 0xfff;
				PathFinder.directions[1 + directionX][directionY - 1] = 9;
				PathFinder.distances[1 + directionX][directionY - 1] = next;
			}
			// north-west
			if (directionX > 0 && directionY < 126 && PathFinder.directions[directionX - 1][directionY + 1] == 0
					&& (0x4fa40000 & flags[localX - 1][localY + 1]) == 0
					&& (0x4e240000 & flags[localX - 1][localY + 2]) == 0
					&& (0x7e240000 & flags[localX][localY + 2]) == 0) {
				PathFinder.queueX[tail] = startWorldX - 1;
				PathFinder.queueY[tail] = 1 + startWorldY;
				tail = 1 + tail & 0xfff;
				PathFinder.directions[-1 + directionX][directionY + 1] = 6;
				PathFinder.distances[-1 + directionX][1 + directionY] = next;
			}
			// north-east
			if (directionX < 126 && directionY < 126 && PathFinder.directions[1 + directionX][directionY + 1] == 0
					&& (0x7e240000 & flags[localX + 1][localY + 2]) == 0
					&& (0x78240000 & flags[localX + 2][localY + 2]) == 0
					&& (0x78e40000 & flags[localX + 2][localY + 1]) == 0) {
				PathFinder.queueX[tail] = startWorldX + 1;
				PathFinder.queueY[tail] = 1 + startWorldY;
				tail = 1 + tail & 0xfff;
				PathFinder.directions[1 + directionX][directionY + 1] = 12;
				PathFinder.distances[directionX + 1][1 + directionY] = next;
			}
		}
		// store the last explored x
		PathFinder.destinationX = startWorldX;
		// store the last explored y
		PathFinder.destinationY = startWorldY;
		return false;
	}
}
