public class DepthBuffer implements DepthTarget {
	float[] depths;
	int height;
	int width;

	public DepthBuffer() {
	}

	/**
	 * Sorts strings[low..high] into ascending order (a quicksort), moving each index of indexes with
	 * its string; null strings go last.
	 */
	static void sortByIndex(String[] strings, int[] indexes, int low, int high, int unused) {
		if (low >= high) {
			return;
		}
		int middle = (low + high) / 2;
		// The middle element becomes the pivot at high, so input that is already sorted doesn't
		// give the worst split.
		swap(strings, indexes, middle, high);
		String pivot = strings[high];
		int store = low;
		for (int index = low; index < high; index++) {
			// A null pivot lets every non-null string move before it, and a null is never moved
			// left, so nulls end last; ["b", null, "a"] with [0, 1, 2] gives ["a", "b", null] with
			// [2, 0, 1].
			if (strings[index] != null && (pivot == null || strings[index].compareTo(pivot) < 0)) {
				swap(strings, indexes, index, store++);
			}
		}
		swap(strings, indexes, store, high);
		// Both bounds are inclusive; the pivot at store is already in place and is left out.
		sortByIndex(strings, indexes, low, store - 1, unused);
		sortByIndex(strings, indexes, store + 1, high, unused);
	}

	/** Swaps two strings and their indexes. */
	static void swap(String[] strings, int[] indexes, int first, int second) {
		String string = strings[first];
		strings[first] = strings[second];
		strings[second] = string;
		int index = indexes[first];
		indexes[first] = indexes[second];
		indexes[second] = index;
	}

	public int getCount() {
		// As for a colour target, the count is the width and the priority the height.
		return width;
	}

	public int getPriority() {
		return height;
	}

	/** Releases the buffer: a Java depth buffer holds no native surface, so there is nothing to free. */
	public void tick() {
	}
}
