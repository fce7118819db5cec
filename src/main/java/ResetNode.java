// skeleton: generated from its callers; fill in every body marked unwritten.

public class ResetNode {

	public ResetNode() {
	}

	static void resetClass1State() {
		throw new UnsupportedOperationException("unwritten: ResetNode.resetClass1State");
	}
}
