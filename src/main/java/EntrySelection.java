public class EntrySelection {

	public EntrySelection() {
	}

	static FlaggedSubEntry getSelected() {
		throw new UnsupportedOperationException("not in the first commit: EntrySelection.getSelected");
	}
}
