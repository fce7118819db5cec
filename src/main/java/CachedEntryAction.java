/**
 * Keeps one static Object reference, activeEntry, which is null until other code assigns it.
 */
public class CachedEntryAction {
	static Object activeEntry;

	public CachedEntryAction() {
	}
}
