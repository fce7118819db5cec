// skeleton: generated from its callers; fill in every body marked unwritten.

public class StateNode {
	int type;
	int x;
	int y;

	public StateNode() {
	}

	void prepare(byte p0) {
		throw new UnsupportedOperationException("unwritten: StateNode.prepare");
	}
}
