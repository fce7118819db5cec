public class HashSizes implements ValueMapping {
	/** The sound mixer's mode unless the server sets another (SoundMixer.setMode); id 0. */
	static HashSizes DEFAULT = new HashSizes(0);
	static HashSizes REQUEST_SENT;
	int id;

	public HashSizes() {
	}

	HashSizes(int id) {
		this.id = id;
	}

	@Override
	public int mapValue(int opaque) {
		return id;
	}

	/** The largest power of two not above value (0 for 0). */
	static int floorPowerOfTwo(int value) {
		// For example, 100 gives 64 and 64 gives 64. A negative value gives Integer.MIN_VALUE.
		return Integer.highestOneBit(value);
	}
}
