/**
 * Holds a single untyped static slot, null until something assigns it.
 */
public class RequestHolder {
	static Object pendingRequest;

	public RequestHolder() {
	}
}
