public abstract class ReferenceNode {
	/** How the cache that holds the node keeps it. */
	ReferencePolicy policy;
	int key;

	ReferenceNode() {
	}

	ReferenceNode(ReferencePolicy policy, int key) {
		this.policy = policy;
		this.key = key;
	}

	abstract Object getPayload();

	abstract boolean isReady();
}
