/**
 * Queued request holding a source and priority; subclasses supply payload and readiness.
 */
public abstract class NodeSub_Request extends QueueNode {
	int priority;
	RequestSource source;

	NodeSub_Request(RequestSource source, int priority) {
		this.source = source;
		this.priority = priority;
	}

	abstract Object getPayload();

	abstract boolean isReady();
}
