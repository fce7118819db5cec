// skeleton: generated from its callers; fill in every body marked unwritten.

public class RequestHolder {
	static Object pendingRequest;

	public RequestHolder() {
	}
}
