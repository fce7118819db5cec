public class StateRequests {

	public StateRequests() {
	}

	static void sendRequest(int type, int value, int extra) {
		throw new UnsupportedOperationException("not in the first commit: StateRequests.sendRequest");
	}
}
