/**
 * Holds one static int, entryCount, shared across the program; it has no behaviour.
 */
public class LookupTableLoader {
	static int entryCount;

	public LookupTableLoader() {
	}
}
