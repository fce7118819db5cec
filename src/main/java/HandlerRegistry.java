// skeleton: generated from its callers; fill in every body marked unwritten.

public class HandlerRegistry {
	static PendingHandler handler;

	public HandlerRegistry() {
	}
}
