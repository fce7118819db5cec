public class ArrayUtil {

	public ArrayUtil() {
	}

	/** Sets count ints of the array from offset to 0. */
	static void clear(int[] array, int offset, int count) {
		// A negative count throws, count 0 changes nothing, and a range past the array's end
		// throws.
		java.util.Arrays.fill(array, offset, offset + count, 0);
	}

	/** Copies count elements of one array into another (the same one too), as System.arraycopy. */
	static void copy(Object source, int sourceOffset, Object target, int targetOffset, int count) {
		System.arraycopy(source, sourceOffset, target, targetOffset, count);
	}
}
