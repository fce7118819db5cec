public class NodeDefinition {

	public NodeDefinition() {
	}

	static EntryLookup readDefinition(Packet buffer) {
		throw new UnsupportedOperationException("not in the first commit: NodeDefinition.readDefinition");
	}
}
