public class EntryProvider {

	public EntryProvider() {
	}

	static CategorizedEntry nextEntry() {
		throw new UnsupportedOperationException("not in the first commit: EntryProvider.nextEntry");
	}
}
