/*
 * Keeps a cache entry only softly reachable: getEntry returns null once the collector clears it,
 * and isReady is always true.
 */
import java.lang.ref.SoftReference;

public class SoftMemoryNode extends MemoryNode {
	
	SoftReference	softReference;
	static CacheNode cachedNode;
	
	SoftMemoryNode(Object entry, int date) {
		super(date);
		softReference = new SoftReference(entry);
	}
	
	@Override
	boolean isReady(byte unused) {
		return true;
	}
	
	@Override
	Object getEntry(int unused) {
		return softReference.get();
	}
}
