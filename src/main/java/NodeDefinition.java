// skeleton: generated from its callers; fill in every body marked unwritten.

public class NodeDefinition {

	public NodeDefinition() {
	}

	static EntryLookup readDefinition(Packet p0) {
		throw new UnsupportedOperationException("unwritten: NodeDefinition.readDefinition");
	}
}
