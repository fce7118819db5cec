// skeleton: generated from its callers; fill in every body marked unwritten.

public class StateRequests {

	public StateRequests() {
	}

	static void sendRequest(int p0, int p1, int p2) {
		throw new UnsupportedOperationException("unwritten: StateRequests.sendRequest");
	}
}
