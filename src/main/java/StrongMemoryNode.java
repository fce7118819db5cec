/**
 * A MemoryNode that holds its entry directly: getEntry always returns it, and isReady always
 * answers false.
 */
public class StrongMemoryNode extends MemoryNode {
	Object entry;

	StrongMemoryNode(Object entry, int capacity) {
		super(capacity);
		this.entry = entry;
	}

	@Override
	boolean isReady(byte unused) {
		return false;
	}

	@Override
	Object getEntry(int unused) {
		return entry;
	}
}
