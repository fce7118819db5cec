public class ResetNode {

	public ResetNode() {
	}

	static void resetClass1State() {
		throw new UnsupportedOperationException("not in the first commit: ResetNode.resetClass1State");
	}
}
