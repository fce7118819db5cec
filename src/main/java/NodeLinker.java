public class NodeLinker {

	public NodeLinker() {
	}

	/** Takes node out of its queue (the active one when active, else the pending one). */
	static void process(QueuedNode node, boolean active, int unused) {
		// Both queues unlink the same way, so active makes no difference here.
		node.unlink(0);
	}
}
