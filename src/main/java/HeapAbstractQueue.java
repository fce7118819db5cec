/**
 * Holds a CacheEntry2 array and two int counters, size and modCount.
 */
public class HeapAbstractQueue {
	CacheEntry2[] entries;
	int modCount;
	int size;

	public HeapAbstractQueue() {
	}
}
