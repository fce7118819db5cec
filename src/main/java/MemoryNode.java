/**
 * Abstract queue node holding a capacity, with subclasses supplying readiness checks and indexed
 * entry lookup.
 */
public abstract class MemoryNode extends QueueNode {

    int capacity;

    abstract boolean isReady(byte check);

    abstract Object getEntry(int index);

    MemoryNode(int capacity) {
        this.capacity = capacity;
    }
}
