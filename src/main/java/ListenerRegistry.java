/**
 * Static UpdateListener array shared client-wide; null until something assigns it.
 */
public class ListenerRegistry {
	static UpdateListener[] listeners;

	public ListenerRegistry() {
	}
}
