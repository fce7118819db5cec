// skeleton: generated from its callers; fill in every body marked unwritten.

public class EventNode {

	public EventNode() {
	}

	void dispatch() {
		throw new UnsupportedOperationException("unwritten: EventNode.dispatch");
	}
}
