public class BitMath {

	public BitMath() {
	}

	/** The smallest power of two not below value (1 for 0 and 1): a texture side, a hash table's size. */
	static int nextPowerOfTwo(int value) {
		// 5 gives 8, 8 gives 8 and a negative value gives 1; above 2^30 it overflows to
		// Integer.MIN_VALUE.
		return value <= 1 ? 1 : Integer.highestOneBit(value - 1) << 1;
	}
}
