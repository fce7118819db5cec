/**
 * Holds one shared static PendingHandler reference and nothing else.
 */
public class HandlerRegistry {
	static PendingHandler handler;

	public HandlerRegistry() {
	}
}
