public class StateRequests {

	public StateRequests() {
	}

	static void sendRequest(int p0, int p1, int p2) {
		throw new UnsupportedOperationException("not in the first commit: StateRequests.sendRequest");
	}
}
