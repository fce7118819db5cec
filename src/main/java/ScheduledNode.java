// skeleton: generated from its callers; fill in every body marked unwritten.

public class ScheduledNode {

	public ScheduledNode() {
	}

	void refresh() {
		throw new UnsupportedOperationException("unwritten: ScheduledNode.refresh");
	}
}
