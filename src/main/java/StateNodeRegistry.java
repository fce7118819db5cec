// skeleton: generated from its callers; fill in every body marked unwritten.

public class StateNodeRegistry {

	public StateNodeRegistry() {
	}

	static StateNode getOrCreateStateNode(int p0, int p1) {
		throw new UnsupportedOperationException("unwritten: StateNodeRegistry.getOrCreateStateNode");
	}
}
