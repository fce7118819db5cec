// skeleton: generated from its callers; fill in every body marked unwritten.

public class EntrySelection {

	public EntrySelection() {
	}

	static FlaggedSubEntry getSelected() {
		throw new UnsupportedOperationException("unwritten: EntrySelection.getSelected");
	}
}
