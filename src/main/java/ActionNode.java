// skeleton: generated from its callers; fill in every body marked unwritten.

public class ActionNode {

	public ActionNode() {
	}

	void trigger() {
		throw new UnsupportedOperationException("unwritten: ActionNode.trigger");
	}
}
