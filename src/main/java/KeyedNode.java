// skeleton: generated from its callers; fill in every body marked unwritten.

public class KeyedNode {

	public KeyedNode() {
	}

	void trigger() {
		throw new UnsupportedOperationException("unwritten: KeyedNode.trigger");
	}
}
