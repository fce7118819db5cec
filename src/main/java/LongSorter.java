public class LongSorter {

	public LongSorter() {
	}

	/**
	 * Sorts keys[low..high] into ascending order (a quicksort, as SoundChannel.sortLongsWithObjects),
	 * moving each value of values with its key.
	 */
	static void sort(long[] keys, int[] values, int low, int high, int unused) {
		// high is inclusive; a range of zero or one key is already sorted.
		if (low < high) {
			int middle = (low + high) / 2;
			int store = low;
			// The middle key is parked at high as the pivot while low..high-1 is partitioned.
			long pivot = keys[middle];
			keys[middle] = keys[high];
			keys[high] = pivot;
			int pivotValue = values[middle];
			values[middle] = values[high];
			values[high] = pivotValue;
			// Odd indices compare against pivot + 1, so runs of keys equal to the pivot still divide.
			int oddStep = pivot == Long.MAX_VALUE ? 0 : 1;
			for (int index = low; index < high; index++) {
				if (keys[index] < pivot + (index & oddStep)) {
					long key = keys[index];
					keys[index] = keys[store];
					keys[store] = key;
					int value = values[index];
					values[index] = values[store];
					values[store++] = value;
				}
			}
			// The pivot moves to store: every key to its left is smaller, or equal at odd indices.
			keys[high] = keys[store];
			keys[store] = pivot;
			values[high] = values[store];
			values[store] = pivotValue;
			sort(keys, values, low, store - 1, unused);
			sort(keys, values, store + 1, high, unused);
		}
	}
}
