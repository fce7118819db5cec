// skeleton: generated from its callers; fill in every body marked unwritten.

public class HeapAbstractQueue {
	CacheEntry2[] entries;
	int modCount;
	int size;

	public HeapAbstractQueue() {
	}
}
