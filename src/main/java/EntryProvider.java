// skeleton: generated from its callers; fill in every body marked unwritten.

public class EntryProvider {

	public EntryProvider() {
	}

	static CategorizedEntry nextEntry() {
		throw new UnsupportedOperationException("unwritten: EntryProvider.nextEntry");
	}
}
