// skeleton: generated from its callers; fill in every body marked unwritten.

public class ListenerRegistry {
	static UpdateListener[] listeners;

	public ListenerRegistry() {
	}
}
