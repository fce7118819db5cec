// skeleton: generated from its callers; fill in every body marked unwritten.

public class StateUpdateNode {
	int type;
	int value;

	public StateUpdateNode() {
	}

	void apply() {
		throw new UnsupportedOperationException("unwritten: StateUpdateNode.apply");
	}

	void prepare(byte p0) {
		throw new UnsupportedOperationException("unwritten: StateUpdateNode.prepare");
	}
}
