// skeleton: generated from its callers; fill in every body marked unwritten.

public class NodeSub_CacheEntry extends QueueNode {
	Keyable key;
	int priority;
	long quid;
	long uid;

	public NodeSub_CacheEntry() {
	}

	Object getPayload() {
		throw new UnsupportedOperationException("unwritten: NodeSub_CacheEntry.getPayload");
	}

	boolean isReady() {
		throw new UnsupportedOperationException("unwritten: NodeSub_CacheEntry.isReady");
	}

	void unlink() {
		throw new UnsupportedOperationException("unwritten: NodeSub_CacheEntry.unlink");
	}

	void unlinkQueue() {
		throw new UnsupportedOperationException("unwritten: NodeSub_CacheEntry.unlinkQueue");
	}
}
