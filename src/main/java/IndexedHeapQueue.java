/*
 * A binary-heap priority queue, smallest first, ordered by the comparator or else by natural
 * ordering. Each element sits in a KeyedValue that records its heap index, and indexMap maps each
 * element to that wrapper, so contains and remove(Object) find an element without scanning.
 * Duplicate elements are rejected. Every sift updates valueIndex, and offer, remove and poll
 * increment modCount.
 */
import java.util.AbstractQueue;
import java.util.Arrays;
import java.util.Comparator;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

public class IndexedHeapQueue extends AbstractQueue {
    @Override
    public Object[] toArray() {
	// Returns a sorted copy rather than the heap's internal order.
	Object[] values = super.toArray();
	if (comparator != null)
	    Arrays.sort(values, comparator);
	else
	    Arrays.sort(values);
	return values;
    }
    
    void grow() {
	// The length grows from n to 2n+1: for example, 0 becomes 1 and 5 becomes 11, so a zero
	// initial capacity still works.
	int newCapacity = (heap.length << 1) + 1;
	heap = Arrays.copyOf(heap, newCapacity);
    }
    
    @Override
    public boolean offer(Object object) {
        // An element already present, as judged by the map's equals and hashCode, throws
        // IllegalArgumentException.
        if ((indexMap.containsKey(object)))
            throw new IllegalArgumentException("");
        modCount++;
        int i = size;
        if (i >= (heap.length))
            grow();
        size++;
        if (i == 0) {
            heap[0] = new KeyedValue(object, 0);
            indexMap.put(object, heap[0]);
        } else {
            heap[i] = new KeyedValue(object, i);
            indexMap.put(object, heap[i]);
            siftUp(i);
        }
        return true;
    }
    
    int size;
    Comparator comparator;
    KeyedValue[] heap;
    Map indexMap;
    int modCount = 0;
    
    public IndexedHeapQueue(int initialCapacity) {
        this(initialCapacity, null);
    }
    
    @Override
    public boolean remove(Object object) {
        KeyedValue entry = (KeyedValue) (indexMap
            .remove(object));
        if (entry == null)
            return false;
        modCount++;
        size--;
        // Removing the last slot needs no reordering.
        if (entry.valueIndex == size) {
            heap[size] = null;
            return true;
        }
        // The last element fills the hole and sifts down; if it did not move, it sifts up, because
        // it may be smaller than its new parent.
        KeyedValue last = heap[size];
        heap[size] = null;
        heap[entry.valueIndex] = last;
        (heap[entry.valueIndex].valueIndex)
            = entry.valueIndex;
        siftDown(entry.valueIndex, -1189107932);
        if (last == (heap[entry.valueIndex]))
            siftUp(entry.valueIndex);
        return true;
    }
    
    void siftDown(int k, int unused) {
        KeyedValue x = heap[k];
        // Only indices below size/2 have children: with size 5, only 0 and 1 do.
        int half = size >>> 1;
        while (k < half) {
            int child = (k << 1) + 1;
            KeyedValue c = heap[child];
            int right = (k << 1) + 2;
            KeyedValue r = heap[right];
            // Picks the smaller child, considering the right child only when it lies inside size.
            if (comparator != null) {
                if ((right < size) && ((comparator.compare(c.value, r.value)) > 0))
                    child = right;
            } else if (right < size) {
                if (((Comparable) ((c.value)))
                        .compareTo(r.value) > 0)
                    child = right;
            }
            // Ties stop the descent, leaving x above an equal child.
            if (comparator != null) {
                if ((comparator.compare(x.value, heap[child].value)) <= 0)
                    break;
            } else if (((Comparable) (x.value))
                    .compareTo(heap[child].value) <= 0)
                break;
            heap[k] = heap[child];
            (heap[k].valueIndex) = k;
            k = child;
        }
        heap[k] = x;
        (heap[k].valueIndex) = k;
    }
    
    @Override
    public boolean contains(Object object) {
        return (indexMap.containsKey(object));
    }
    
    @Override
    public Iterator iterator() {
        return new HeapIterator(this);
    }
    
    @Override
    public int size() {
        return size;
    }
    
    @Override
    public Object poll() {
        if (size == 0)
            return null;
        modCount++;
        Object result = heap[0].value;
        // The root is removed; the last element moves to the root and sifts down.
        indexMap.remove(result);
        size--;
        if (size == 0)
            heap[size] = null;
        else {
            heap[0] = heap[size];
            (heap[0].valueIndex) = 0;
            heap[size] = null;
            siftDown(0, -1645465195);
        }
        return result;
    }
    
    @Override
    public Object peek() {
        if (size == 0)
            return null;
        return heap[0].value;
    }
    
    IndexedHeapQueue(int initialCapacity, Comparator comparator) {
        heap = new KeyedValue[initialCapacity];
        indexMap = new HashMap();
        this.comparator = comparator;
    }
    
    void siftUp(int k) {
        KeyedValue x = heap[k];
        while (k > 0) {
            // Parent index is (k-1)/2: k 5 gives 2, and ties stop the climb.
            int parent = (k - 1) >>> 1;
            KeyedValue e = heap[parent];
            if (comparator != null) {
                if ((comparator.compare(x.value, e.value)) >= 0)
                    break;
            } else if (((Comparable) (x.value))
                    .compareTo(e.value) >= 0)
                break;
            heap[k] = heap[parent];
            (heap[k].valueIndex) = k;
            k = parent;
        }
        heap[k] = x;
        (heap[k].valueIndex) = k;
    }
}
