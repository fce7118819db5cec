public abstract class NodeSub_CacheEntry extends QueueNode {
	Keyable key;
	int priority;

	public NodeSub_CacheEntry() {
	}

	abstract Object getPayload();

	abstract boolean isReady();
}
